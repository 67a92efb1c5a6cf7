/*
 * Dagger members injector for RegisterUserInfoJalbeRexActivity. Its one job is to pass the
 * dispatching Android injector, fetched from its provider on every injectMembers call, to the
 * DaggerAppCompatActivity helper.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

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
    // As with the other activities here, only the Android injector is set; no view-model factory
    // or executors are injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
