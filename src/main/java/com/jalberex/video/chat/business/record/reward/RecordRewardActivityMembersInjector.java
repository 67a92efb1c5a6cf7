/*
 * Gives a record reward activity its dispatching Android injector. The stored provider is read on
 * each injectMembers call, and the value is passed with the activity to the Dagger AppCompat
 * activity helper.
 */
package com.jalberex.video.chat.business.record.reward;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordRewardActivityMembersInjector implements MembersInjector<RecordRewardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RecordRewardActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * create only forwards to the constructor; both keep the provider itself rather than a value
   * from it, so resolution waits until injection.
   */
  public static MembersInjector<RecordRewardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RecordRewardActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RecordRewardActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
