package com.jalberex.video.chat.business.mine.femaleguide;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjector;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Members injector for SelectManInfoActivity. It sets only the dispatching injector, read from its
 * provider each time injectMembers runs.
 */
public final class SelectManInfoActivityMembersInjector implements MembersInjector<SelectManInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectManInfoActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectManInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectManInfoActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectManInfoActivity instance) {
    // Fragments injected through this activity need this dispatcher in place.
    ActivityInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
