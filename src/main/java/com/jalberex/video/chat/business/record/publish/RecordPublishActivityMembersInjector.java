/*
 * Injects a record publishing activity with a dispatching Android injector. The provider is passed
 * in at construction, directly or through create. It is read on each injectMembers call, and its
 * value goes to the Dagger AppCompat activity helper together with the activity.
 */
package com.jalberex.video.chat.business.record.publish;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordPublishActivityMembersInjector implements MembersInjector<RecordPublishActivity> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RecordPublishActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RecordPublishActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RecordPublishActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RecordPublishActivity instance) {
    // A provider failure here propagates to the caller before any injection happens.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
