/*
 * Injects a RegisterCheckPermissionActivity with its dispatching Android injector alone. The
 * provider is kept unresolved until injectMembers, which queries it once for each activity passed
 * in.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterCheckPermissionActivityInjector implements MembersInjector<RegisterCheckPermissionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public RegisterCheckPermissionActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<RegisterCheckPermissionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    // Each create call builds a new injector around the same provider; nothing is cached.
    return new RegisterCheckPermissionActivityInjector(androidInjector);
  }

  @Override
  public void injectMembers(RegisterCheckPermissionActivity instance) {
    // The assignment is delegated to Dagger's activity helper.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
