/*
 * Creates RechargeRepository instances from an AppExecutors and an ApiService. Both are fetched
 * from their providers only when get() runs.
 */
package com.jalberex.video.chat.business.recharge;

import unnamed.ApiService;
import unnamed.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RechargeRepositoryFactory implements Factory<RechargeRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiService> serviceProvider;

  public RechargeRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ApiService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static RechargeRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ApiService> serviceProvider) {
    return new RechargeRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  /**
   * Passes both values unchanged to the RechargeRepository constructor, so a caller holding them
   * can skip the providers.
   */
  public static RechargeRepository newInstance(AppExecutors appExecutors, ApiService service) {
    return new RechargeRepository(appExecutors, service);
  }

  /**
   * Every call builds a new RechargeRepository through newInstance(). This method caches nothing
   * itself, so any sharing has to come from whatever wraps this factory.
   */
  @Override
  public RechargeRepository get() {
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }
}
