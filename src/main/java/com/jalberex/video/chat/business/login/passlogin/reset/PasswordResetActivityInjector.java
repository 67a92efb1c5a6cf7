/*
 * Sets the dispatching Android injector on a PasswordResetActivity. The provider is only stored
 * when the injector is built and is asked for a value on each injectMembers call, so one injector
 * instance can serve every activity it is given.
 */
package com.jalberex.video.chat.business.login.passlogin.reset;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PasswordResetActivityInjector implements MembersInjector<PasswordResetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public PasswordResetActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<PasswordResetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    return new PasswordResetActivityInjector(androidInjector);
  }

  @Override
  public void injectMembers(PasswordResetActivity instance) {
    // The field assignment itself is handed to Dagger's activity members-injector helper.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
