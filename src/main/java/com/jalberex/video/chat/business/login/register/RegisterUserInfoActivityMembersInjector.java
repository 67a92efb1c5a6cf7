/*
 * Dagger members injector for RegisterUserInfoActivity with a single dependency, the dispatching
 * Android injector. On each call, injectMembers fetches that injector from its provider and hands
 * it to the DaggerAppCompatActivity helper.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterUserInfoActivityMembersInjector implements MembersInjector<RegisterUserInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public RegisterUserInfoActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<RegisterUserInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    return new RegisterUserInfoActivityMembersInjector(androidInjector);
  }

  @Override
  public void injectMembers(RegisterUserInfoActivity instance) {
    // This activity gets only this one value here, whereas the register fragments also receive a
    // view-model factory and executors.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
