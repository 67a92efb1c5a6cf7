/*
 * Dagger members injector for SelectCountryActivity that holds one provider. On each injectMembers
 * call it fetches the dispatching Android injector from that provider and passes it to the
 * DaggerAppCompatActivity helper.
 */
package com.jalberex.video.chat.business.login.selectcountry;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCountryActivityMembersInjector implements MembersInjector<SelectCountryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public SelectCountryActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    this.androidInjector = androidInjector;
  }

  public static MembersInjector<SelectCountryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector) {
    return new SelectCountryActivityMembersInjector(androidInjector);
  }

  @Override
  public void injectMembers(SelectCountryActivity instance) {
    // This is the only field set on this activity; view-model and executor injection appear only
    // on the fragment injectors.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
