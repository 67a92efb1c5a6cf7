/*
 * Produces RoleRepository objects for Dagger. The two providers are stored at creation; get()
 * resolves an AppExecutors and a RoleService from them and passes both to newInstance, which calls
 * the RoleRepository constructor.
 */
package com.jalberex.video.chat.business.recommend.match;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.RoleRepository;
import unnamed.RoleService;

public final class RoleRepositoryFactory implements Factory<RoleRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RoleService> serviceProvider;

  public RoleRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<RoleService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static RoleRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<RoleService> serviceProvider) {
    return new RoleRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  public static RoleRepository newInstance(AppExecutors appExecutors, RoleService service) {
    return new RoleRepository(appExecutors, service);
  }

  @Override
  public RoleRepository get() {
    // A new repository is built on every call; it shares executors or service with others only if
    // those providers return the same objects.
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }
}
