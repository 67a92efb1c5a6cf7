/*
 * Sets the one injected field of a UserReportActivity. The constructor stores a provider of the
 * dispatching injector. injectMembers reads it on every call and passes the result to the
 * DaggerAppCompatActivity routine that assigns the activity's injector field.
 */
package com.jalberex.video.chat.business.message;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserReportActivityMembersInjector implements MembersInjector<UserReportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public UserReportActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<UserReportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new UserReportActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(UserReportActivity instance) {
    // This single call is the activity's entire injection; nothing else is assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
