package com.jalberex.video.chat.business.recommend.selectcountry;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjector;
import unnamed.fs2;
import unnamed.i02;

/**
 * Injects a RecommendSelectCountryActivity. The only member it sets is the dispatching injector,
 * which it takes from androidInjectorProvider.
 */
public final class RecommendSelectCountryActivityMembersInjector implements i02<RecommendSelectCountryActivity> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RecommendSelectCountryActivityMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static i02<RecommendSelectCountryActivity> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RecommendSelectCountryActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RecommendSelectCountryActivity instance) {
    // get() is called again on every injectMembers call, and this class keeps no result from it
    // between calls.
    ActivityInjector.inject(instance, androidInjectorProvider.get());
  }
}
