/*
 * Dagger members injector for GameAllScreenWrapActivity: injectMembers reads a
 * DispatchingAndroidInjector from its provider and passes it to the DaggerAppCompatActivity base
 * injector, which is the only member it sets.
 */
package com.jalberex.video.chat.business.webview.wrap;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GameAllScreenWrapActivityMembersInjector implements MembersInjector<GameAllScreenWrapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public GameAllScreenWrapActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<GameAllScreenWrapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GameAllScreenWrapActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(GameAllScreenWrapActivity instance) {
    // The provider is read on every injection rather than cached in the constructor, so each call
    // may hand over a different injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
