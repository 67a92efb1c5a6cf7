package com.jalberex.video.chat.business.record;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjector;
import unnamed.fs2;
import unnamed.i02;

/**
 * Injects a RecordVideoActivity. The only member it sets is the dispatching injector taken from
 * androidInjectorProvider.
 */
public final class RecordVideoActivityMembersInjector implements i02<RecordVideoActivity> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RecordVideoActivityMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static i02<RecordVideoActivity> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RecordVideoActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RecordVideoActivity instance) {
    // Asks the provider again on every injection. This class holds the provider, not the injector.
    ActivityInjector.inject(instance, androidInjectorProvider.get());
  }
}
