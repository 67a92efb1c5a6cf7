/*
 * Attaches ProfileAvatarContentFragment to dagger.android. A subcomponent for the fragment is
 * declared, and its factory is bound into the injector map keyed by the fragment's class.
 */
package com.jalberex.video.chat.business.profile;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ProfileAvatarContentFragmentModule.ProfileAvatarContentFragmentSubcomponent.class)
public abstract class ProfileAvatarContentFragmentModule {
  private ProfileAvatarContentFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileAvatarContentFragment.class)
  public abstract AndroidInjector.Factory<?> contributeProfileAvatarContentFragmentInjector(
      ProfileAvatarContentFragmentSubcomponent.Builder builder);

  /**
   * Each injection request builds one of these subcomponents around the fragment instance and uses
   * it to fill that instance's fields.
   */
  @Subcomponent
  public interface ProfileAvatarContentFragmentSubcomponent extends AndroidInjector<ProfileAvatarContentFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ProfileAvatarContentFragment> {}
  }
}
