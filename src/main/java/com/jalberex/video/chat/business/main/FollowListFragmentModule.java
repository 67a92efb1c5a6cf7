/*
 * Registers FollowListFragment, imported from the com.lorsalin.live package, in this component's
 * injector map by binding its subcomponent factory under its class key.
 */
package com.jalberex.video.chat.business.main;

import com.lorsalin.live.business.live.follow.FollowListFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = FollowListFragmentModule.FollowListFragmentSubcomponent.class)
public abstract class FollowListFragmentModule {
  private FollowListFragmentModule() {
  }

  /**
   * Lookup goes by the exact runtime class, so a subclass of FollowListFragment finds no entry
   * through this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(FollowListFragment.class)
  public abstract AndroidInjector.Factory<?> bindFollowListFragment(
      FollowListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FollowListFragmentSubcomponent extends AndroidInjector<FollowListFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<FollowListFragment> {
    }
  }
}
