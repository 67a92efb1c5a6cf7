/*
 * Fills a RankActivity's injected members: each injectMembers call asks the stored provider for a
 * DispatchingAndroidInjector and passes it to the DaggerAppCompatActivity field setter. The
 * provider is resolved per call, not once at construction.
 */
package com.jalberex.video.chat.business.recommend.ranking;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RankActivityMembersInjector implements MembersInjector<RankActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RankActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Only wraps the constructor. The provider is stored uncalled until injectMembers runs.
   */
  public static MembersInjector<RankActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RankActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RankActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
