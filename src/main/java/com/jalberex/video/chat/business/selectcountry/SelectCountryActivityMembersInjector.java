/*
 * Supplies SelectCountryPhoneAreaCodeActivity with its Dagger Android injector: injectMembers
 * takes a DispatchingAndroidInjector from the held provider and hands it to the
 * DaggerAppCompatActivity injector.
 */
package com.jalberex.video.chat.business.selectcountry;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCountryActivityMembersInjector
        implements MembersInjector<SelectCountryPhoneAreaCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectCountryActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<SelectCountryPhoneAreaCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectCountryActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectCountryPhoneAreaCodeActivity instance) {
    // The provider is queried on every call, so each injection receives whatever instance it
    // supplies at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
