package com.jalberex.video.chat.business.login.register;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityAndroidInjection;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Like RegisterUserInfoActivity, this activity receives only the android injector.
 */
public final class RegisterUserInfoJalbeRexActivityMembersInjector implements MembersInjector<RegisterUserInfoJalbeRexActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public RegisterUserInfoJalbeRexActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<RegisterUserInfoJalbeRexActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    return new RegisterUserInfoJalbeRexActivityMembersInjector(androidInjector);
  }

  @Override
  public void injectMembers(RegisterUserInfoJalbeRexActivity instance) {
    // Each call fetches the injector from the provider again and does not cache it.
    ActivityAndroidInjection.injectAndroidInjector(instance, androidInjector.get());
  }
}
