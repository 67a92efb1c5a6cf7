package com.jalberex.video.chat.business.mine.customerservice;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjectionSupport;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Only the dispatching Android injector is set on this activity. No view model or executors are
 * injected here.
 */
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
    // The injector is fetched at injection time, not when this object is built.
    ActivityInjectionSupport.inject(instance, androidInjector.get());
  }
}
