package com.jalberex.video.chat.business.message;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * Injects only the Android injector into a UserReportActivity. The activity receives no other
 * members here.
 */
public final class UserReportActivityMembersInjector implements i02<UserReportActivity> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public UserReportActivityMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static i02<UserReportActivity> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new UserReportActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(UserReportActivity instance) {
    // The provider is queried per injection, so each activity gets the value current at that
    // moment.
    ActivityInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
