/*
 * Supplies a RegisterSuccessActivity with its dispatching Android injector. The provider stays
 * unresolved until injectMembers, which calls it once for each activity instance passed in.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterSuccessActivityInjector implements MembersInjector<RegisterSuccessActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public RegisterSuccessActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<RegisterSuccessActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    return new RegisterSuccessActivityInjector(androidInjector);
  }

  @Override
  public void injectMembers(RegisterSuccessActivity instance) {
    // Delegated to Dagger's activity helper; no other field of the activity is set here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
