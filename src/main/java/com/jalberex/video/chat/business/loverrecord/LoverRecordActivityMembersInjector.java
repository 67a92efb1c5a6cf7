/*
 * Fills the one injected member of LoverRecordActivity. On each injectMembers call it takes a
 * DispatchingAndroidInjector from the provider it was built with and hands it to the
 * DaggerAppCompatActivity injector, so the activity can later inject its own fragments.
 */
package com.jalberex.video.chat.business.loverrecord;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoverRecordActivityMembersInjector implements MembersInjector<LoverRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public LoverRecordActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<LoverRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new LoverRecordActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(LoverRecordActivity instance) {
    // The provider is read here on every call, not at construction, so the injector is resolved
    // only when an activity instance is actually injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
