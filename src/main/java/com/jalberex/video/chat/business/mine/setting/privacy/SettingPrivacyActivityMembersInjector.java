/*
 * Gives each SettingPrivacyActivity its dagger.android injector. On each injectMembers call it
 * fetches an instance from the stored provider of the dispatching injector and sets it on the
 * activity through the DaggerAppCompatActivity injector.
 */
package com.jalberex.video.chat.business.mine.setting.privacy;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingPrivacyActivityMembersInjector implements MembersInjector<SettingPrivacyActivity> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SettingPrivacyActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor. A component calls it once and then reuses the
   * returned injector for each activity.
   */
  public static MembersInjector<SettingPrivacyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SettingPrivacyActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SettingPrivacyActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, androidInjectorProvider.get());
  }
}
