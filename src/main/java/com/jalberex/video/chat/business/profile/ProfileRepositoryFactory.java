/*
 * Creates ProfileRepository objects for Dagger. get() resolves AppExecutors and ProfileService
 * from the stored providers and forwards them to newInstance, which calls the repository
 * constructor.
 */
package com.jalberex.video.chat.business.profile;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.ProfileService;
import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ProfileService> serviceProvider;

  public ProfileRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ProfileService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * A new repository is built on every call; sharing one instance depends on scoping applied where
   * this factory is used.
   */
  @Override
  public ProfileRepository get() {
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static ProfileRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ProfileService> serviceProvider) {
    return new ProfileRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  /**
   * Usable directly with concrete dependencies; executors come first, then the service, matching
   * the constructor.
   */
  public static ProfileRepository newInstance(AppExecutors appExecutors, ProfileService service) {
    return new ProfileRepository(appExecutors, service);
  }
}
