/*
 * Sets up the dependency fields of a NoticeActivity under Dagger. It holds one provider of the
 * dispatching Android injector, and every injectMembers call reads that provider and passes the
 * result to the activity's base-class injector.
 */
package com.jalberex.video.chat.business.mine.notice;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoticeActivityMembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NoticeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NoticeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NoticeActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // The provider is read on each injection rather than once in the constructor, so the binding's
    // scope alone decides whether activities share one injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
