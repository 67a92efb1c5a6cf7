/*
 * Builds PhoneCallRepository instances for Dagger. get() pulls an AppExecutors and a
 * PhoneCallService from the two stored providers and hands them to newInstance, which calls the
 * repository constructor in that argument order.
 */
package com.jalberex.video.chat.business.phonecall;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.PhoneCallRepository;
import unnamed.PhoneCallService;
import javax.inject.Provider;

public final class PhoneCallRepositoryFactory implements Factory<PhoneCallRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PhoneCallService> serviceProvider;

  public PhoneCallRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<PhoneCallService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Both providers are asked again on each call, and a new repository is constructed each time;
   * any sharing depends on how the providers are scoped.
   */
  @Override
  public PhoneCallRepository get() {
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static PhoneCallRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<PhoneCallService> serviceProvider) {
    return new PhoneCallRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  /**
   * Static path that takes ready-made dependencies instead of providers, so callers can build the
   * repository without going through get().
   */
  public static PhoneCallRepository newInstance(AppExecutors appExecutors,
      PhoneCallService service) {
    return new PhoneCallRepository(appExecutors, service);
  }
}
