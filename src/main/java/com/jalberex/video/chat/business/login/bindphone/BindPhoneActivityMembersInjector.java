/*
 * Injects a BindPhoneActivity by setting its dispatching injector, the only member this class
 * fills. create and the constructor just store the provider for later use.
 */
package com.jalberex.video.chat.business.login.bindphone;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindPhoneActivityMembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BindPhoneActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BindPhoneActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // The provider is read per call, so the activity receives a value at injection time rather
    // than when this injector was built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
