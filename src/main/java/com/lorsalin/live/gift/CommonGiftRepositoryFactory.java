/*
 * Builds CommonGiftRepository objects from an AppExecutors provider and a CommonGiftService
 * provider. create only stores the two providers. get resolves both of them and newInstance passes
 * them to the constructor, executors first.
 */
package com.lorsalin.live.gift;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.CommonGiftRepository;
import unnamed.CommonGiftService;
import unnamed.AppExecutors;

@SuppressWarnings("all")
public final class CommonGiftRepositoryFactory implements Factory<CommonGiftRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CommonGiftService> serviceProvider;

  public CommonGiftRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<CommonGiftService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static CommonGiftRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<CommonGiftService> serviceProvider) {
    return new CommonGiftRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  public static CommonGiftRepository newInstance(AppExecutors appExecutors, CommonGiftService service) {
    return new CommonGiftRepository(appExecutors, service);
  }

  @Override
  public CommonGiftRepository get() {
    // A new repository is built per call. The argument order must match the constructor's
    // parameters: executors, then service.
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }
}
