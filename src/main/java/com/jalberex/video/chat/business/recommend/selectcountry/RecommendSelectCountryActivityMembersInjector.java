/*
 * Fills the injectable fields of a RecommendSelectCountryActivity after the activity exists, so
 * that the activity can later hand injectors out to its fragments. It stores a single provider
 * and, on each injectMembers call, fetches a DispatchingAndroidInjector from it and passes it to
 * the DaggerAppCompatActivity injection helper.
 */
package com.jalberex.video.chat.business.recommend.selectcountry;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecommendSelectCountryActivityMembersInjector implements MembersInjector<RecommendSelectCountryActivity> {
  /**
   * Read only inside injectMembers, never at construction, so no injector is fetched until an
   * activity is actually injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RecommendSelectCountryActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, typed as the plain MembersInjector
   * interface.
   */
  public static MembersInjector<RecommendSelectCountryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RecommendSelectCountryActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RecommendSelectCountryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
