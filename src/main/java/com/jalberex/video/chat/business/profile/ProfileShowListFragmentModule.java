/*
 * Gives ProfileShowListFragment its own dagger.android subcomponent and stores that subcomponent's
 * factory under the fragment's class, so a dispatching injector can find it.
 */
package com.jalberex.video.chat.business.profile;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ProfileShowListFragmentModule.ProfileShowListFragmentSubcomponent.class)
public abstract class ProfileShowListFragmentModule {
  private ProfileShowListFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileShowListFragment.class)
  public abstract AndroidInjector.Factory<?> contributeProfileShowListFragmentInjector(
      ProfileShowListFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is created for each fragment instance injected through this entry.
   */
  @Subcomponent
  public interface ProfileShowListFragmentSubcomponent extends AndroidInjector<ProfileShowListFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ProfileShowListFragment> {}
  }
}
