/*
 * Registers a subcomponent that injects FollowDetailFragment, so a DispatchingAndroidInjector can
 * find the fragment's injector factory in its class-keyed map and create a subcomponent for each
 * instance it injects.
 */
package com.jalberex.video.chat.business.mine.follow;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * The subcomponent is reachable only if a parent component includes this module, and the map entry
 * is keyed by FollowDetailFragment.class alone.
 */
@Module(subcomponents = FollowDetailFragmentModule.FollowDetailFragmentSubcomponent.class)
public abstract class FollowDetailFragmentModule {
  private FollowDetailFragmentModule() {}

  // Registers the subcomponent's factory as the injector factory for FollowDetailFragment.
  @Binds
  @IntoMap
  @ClassKey(FollowDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindFollowDetailFragmentInjectorFactory(
          FollowDetailFragmentSubcomponent.FollowDetailFragmentSubcomponentBuilder builder);

  // Subcomponent that injects FollowDetailFragment instances.
  @Subcomponent
  public interface FollowDetailFragmentSubcomponent extends AndroidInjector<FollowDetailFragment> {
    @Subcomponent.Factory
    public interface FollowDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<FollowDetailFragment> {}
  } 
}
