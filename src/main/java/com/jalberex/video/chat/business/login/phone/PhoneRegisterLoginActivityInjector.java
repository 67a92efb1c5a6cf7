/*
 * Gives a PhoneRegisterLoginActivity its dispatching Android injector. Only a provider is held
 * until injectMembers is called, and the provider is then queried once for that activity.
 */
package com.jalberex.video.chat.business.login.phone;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhoneRegisterLoginActivityInjector implements MembersInjector<PhoneRegisterLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public PhoneRegisterLoginActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<PhoneRegisterLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    return new PhoneRegisterLoginActivityInjector(androidInjector);
  }

  @Override
  public void injectMembers(PhoneRegisterLoginActivity instance) {
    // Dagger's activity helper performs the actual field assignment; no other member of the
    // activity is touched here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
