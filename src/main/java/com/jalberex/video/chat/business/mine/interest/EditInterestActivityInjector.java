/*
 * Sets the Android injector on an EditInterestActivity by taking a DispatchingAndroidInjector from
 * the stored provider during injectMembers.
 */
package com.jalberex.video.chat.business.mine.interest;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditInterestActivityInjector implements MembersInjector<EditInterestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EditInterestActivityInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<EditInterestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EditInterestActivityInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(EditInterestActivity instance) {
    // This is the activity's only injected member. The provider is read again on each call, and
    // its result is passed to the helper as is.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
