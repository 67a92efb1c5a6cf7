/*
 * Supplies a SelectManInfoActivity with the dispatching injector field inherited from
 * DaggerAppCompatActivity, using the provider passed to create or to the constructor.
 */
package com.jalberex.video.chat.business.mine.femaleguide;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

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
    // The provider is read only when injection runs, not at construction. The activity therefore
    // receives whatever injector the provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
