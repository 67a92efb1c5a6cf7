/*
 * Injects ProfileActivity by taking the DispatchingAndroidInjector from its provider and setting
 * it through the DaggerAppCompatActivity injector; that is the one field this class sets.
 */
package com.jalberex.video.chat.business.profile;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ProfileActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Without this injector, fragments hosted by the activity that ask it for their Android injector
   * would have none to dispatch through.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Builds the injector from the provider alone; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ProfileActivityMembersInjector(androidInjectorProvider);
  }
}
