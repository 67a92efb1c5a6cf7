/*
 * Injects AllCountryActivity, whose only member set here is the Android injector required by its
 * activity base class. injectMembers resolves the provider each time it runs and hands the value
 * to the base class's injector.
 */
package com.jalberex.video.chat.business.recommend.morecountry;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllCountryActivityInjector implements MembersInjector<AllCountryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AllCountryActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AllCountryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AllCountryActivityInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AllCountryActivity instance) {
    // The stored DispatchingAndroidInjector is what the activity hands out when its fragments
    // request injection, so it must be set before they do.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
