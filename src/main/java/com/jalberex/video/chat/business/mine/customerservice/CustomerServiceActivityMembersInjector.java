/*
 * Sets the one injectable member of CustomerServiceActivity, its Android injector, by resolving
 * the stored provider each time injectMembers runs and handing the result to
 * DaggerAppCompatActivity_MembersInjector. create only wraps the constructor.
 */
package com.jalberex.video.chat.business.mine.customerservice;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomerServiceActivityMembersInjector implements MembersInjector<CustomerServiceActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public CustomerServiceActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjector = androidInjectorProvider;
  }

  public static MembersInjector<CustomerServiceActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CustomerServiceActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CustomerServiceActivity instance) {
    // Resolved per call rather than in the constructor, so each activity gets what the provider's
    // binding returns at injection time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
