/*
 * Performs member injection for SelectInterestTagActivity, whose only injected member is the
 * dispatching injector taken from the provider held since construction.
 */
package com.jalberex.video.chat.business.login.interest;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectInterestTagActivityMembersInjector implements MembersInjector<SelectInterestTagActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectInterestTagActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectInterestTagActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectInterestTagActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectInterestTagActivity instance) {
    // The provider is read again on each call, so two injected activities may get the same
    // injector or different ones, depending on how the provider is bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
