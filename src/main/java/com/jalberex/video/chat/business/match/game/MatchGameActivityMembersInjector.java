/*
 * Dagger members injector for MatchGameActivity that sets only the activity's
 * DispatchingAndroidInjector. It fetches the injector from its provider on each injectMembers call
 * and passes it to the Dagger activity base injector. The activity returns that injector when its
 * fragments request injection.
 */
package com.jalberex.video.chat.business.match.game;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchGameActivityMembersInjector implements MembersInjector<MatchGameActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public MatchGameActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjector = androidInjectorProvider;
  }

  /**
   * Stores the provider without calling it.
   */
  public static MembersInjector<MatchGameActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MatchGameActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MatchGameActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
