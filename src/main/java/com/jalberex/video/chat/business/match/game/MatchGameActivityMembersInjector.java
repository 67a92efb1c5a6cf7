package com.jalberex.video.chat.business.match.game;

import dagger.android.DispatchingAndroidInjector;

import unnamed.DaggerActivityInjector;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Only the dispatching android injector is set on the activity; no other fields are injected here.
 */
public final class MatchGameActivityMembersInjector implements MembersInjector<MatchGameActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public MatchGameActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjector = androidInjectorProvider;
  }

  public static MembersInjector<MatchGameActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MatchGameActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MatchGameActivity instance) {
    DaggerActivityInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
