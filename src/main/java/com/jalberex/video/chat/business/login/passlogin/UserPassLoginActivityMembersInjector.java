/*
 * Member injector for UserPassLoginActivity that sets one field, the dispatching injector, from a
 * provider stored at construction.
 */
package com.jalberex.video.chat.business.login.passlogin;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserPassLoginActivityMembersInjector implements MembersInjector<UserPassLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public UserPassLoginActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<UserPassLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new UserPassLoginActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(UserPassLoginActivity instance) {
    // The library helper assigns the injector onto the activity, which is what later lets the
    // activity's fragments get their own injectors through the class-keyed map.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
