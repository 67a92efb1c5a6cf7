/*
 * Registers ProfileInformationFragment with Android injection. It binds the factory of a
 * fragment-specific subcomponent into the map keyed by ProfileInformationFragment.class.
 */
package com.jalberex.video.chat.business.profile;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ProfileInformationFragmentModule.ProfileInformationFragmentSubcomponent.class)
public abstract class ProfileInformationFragmentModule {
  private ProfileInformationFragmentModule() {}

  /**
   * If this entry were missing, injecting this fragment would throw because no factory is
   * registered for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileInformationFragment.class)
  public abstract AndroidInjector.Factory<?> contributeProfileInformationFragmentInjector(
      ProfileInformationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ProfileInformationFragmentSubcomponent extends AndroidInjector<ProfileInformationFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ProfileInformationFragment> {}
  }
}
