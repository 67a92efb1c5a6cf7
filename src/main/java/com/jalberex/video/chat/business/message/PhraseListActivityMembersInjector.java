package com.jalberex.video.chat.business.message;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * Injects only the Android injector into a PhraseListActivity. No other members are set here.
 */
public final class PhraseListActivityMembersInjector implements i02<PhraseListActivity> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PhraseListActivityMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static i02<PhraseListActivity> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PhraseListActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PhraseListActivity instance) {
    // get() is called on each injection, so nothing from a previous activity instance is reused by
    // this class.
    ActivityInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
