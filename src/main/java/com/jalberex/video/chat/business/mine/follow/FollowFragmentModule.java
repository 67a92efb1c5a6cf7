/*
 * Declares the subcomponent that injects FollowFragment and puts its factory into the class-keyed
 * injector map, where a DispatchingAndroidInjector looks it up when a FollowFragment is injected.
 */
package com.jalberex.video.chat.business.mine.follow;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = FollowFragmentModule.FollowFragmentSubcomponent.class)
public abstract class FollowFragmentModule {
  private FollowFragmentModule() {}

  // Registers the subcomponent's factory as the injector factory for FollowFragment.
  @Binds
  @IntoMap
  @ClassKey(FollowFragment.class)
  public abstract AndroidInjector.Factory<?> bindFollowFragmentInjectorFactory(
          FollowFragmentSubcomponent.FollowFragmentSubcomponentBuilder builder);

  // Subcomponent that injects FollowFragment instances.
  @Subcomponent
  public interface FollowFragmentSubcomponent extends AndroidInjector<FollowFragment> {
    /**
     * Its create method takes the fragment instance and returns a subcomponent whose inject call
     * fills that fragment.
     */
    @Subcomponent.Factory
    public interface FollowFragmentSubcomponentBuilder extends AndroidInjector.Factory<FollowFragment> {}
  } 
}
