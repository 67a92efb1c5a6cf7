/*
 * Dagger members injector for SelectCountryGuideActivity. Its single provider yields the
 * dispatching Android injector, which injectMembers fetches on each call and passes to the
 * DaggerAppCompatActivity helper.
 */
package com.jalberex.video.chat.business.login.selectcountry;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCountryGuideActivityMembersInjector implements MembersInjector<SelectCountryGuideActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public SelectCountryGuideActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<SelectCountryGuideActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    return new SelectCountryGuideActivityMembersInjector(androidInjector);
  }

  @Override
  public void injectMembers(SelectCountryGuideActivity instance) {
    // Like the other activity injectors here, it sets nothing else: no view-model factory or
    // executors.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
