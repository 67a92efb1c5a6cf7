/*
 * Fills the Android injector field of a FollowActivity by taking a DispatchingAndroidInjector from
 * the stored provider and handing it to the activity-level injector helper.
 */
package com.jalberex.video.chat.business.mine.follow;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowActivityInjector implements MembersInjector<FollowActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FollowActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FollowActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FollowActivityInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FollowActivity instance) {
    // The provider is read again on every injectMembers call, so whether activities share one
    // dispatcher depends on how that binding is scoped.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
