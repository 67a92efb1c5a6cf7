/*
 * Fills the dependency fields of a SelectLoginRegisterActivity. create wraps a provider, and
 * injectMembers pulls one dispatching injector from it per call and hands it to the library's
 * activity injector.
 */
package com.jalberex.video.chat.business.login;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectLoginRegisterActivityMembersInjector implements MembersInjector<SelectLoginRegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectLoginRegisterActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectLoginRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectLoginRegisterActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectLoginRegisterActivity instance) {
    // The provider is read on every injection rather than once in the constructor, so each
    // activity instance gets whatever the provider yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
