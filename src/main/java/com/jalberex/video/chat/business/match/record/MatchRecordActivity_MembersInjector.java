/*
 * Injects a MatchRecordActivity with its dispatching Android injector and nothing else, through
 * the dagger-android activity helper. That injector looks up AndroidInjector factories by class
 * key, which is how map entries such as the one bound in MatchRecordFragmentModule are reached.
 */
package com.jalberex.video.chat.business.match.record;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchRecordActivity_MembersInjector implements MembersInjector<MatchRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MatchRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MatchRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MatchRecordActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MatchRecordActivity instance) {
    // The provider is read again on every call, once per activity instance injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
