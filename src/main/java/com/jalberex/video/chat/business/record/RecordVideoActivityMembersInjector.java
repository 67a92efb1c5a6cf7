/*
 * Fills the injectable fields of a RecordVideoActivity. It keeps a single provider of the
 * dispatching Android injector and, on each injectMembers call, fetches an injector from it and
 * stores it through the DaggerAppCompatActivity helper. The activity then uses that injector to
 * serve its fragments.
 */
package com.jalberex.video.chat.business.record;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecordVideoActivityMembersInjector implements MembersInjector<RecordVideoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RecordVideoActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RecordVideoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RecordVideoActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RecordVideoActivity instance) {
    // The provider is read here rather than in the constructor, so each injected activity gets the
    // injector current at injection time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
