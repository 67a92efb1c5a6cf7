package com.lorsalin.live.contributor;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.AppExecutors;
import unnamed.ContributorRepository;
import unnamed.LiveRoomApi2;

/**
 * Supplies ContributorRepository by pairing the app executors with the LiveRoomApi2 service.
 */
@SuppressWarnings("all")
public final class ContributorRepositoryFactory implements Factory<ContributorRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LiveRoomApi2> serviceProvider;

  public ContributorRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveRoomApi2> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ContributorRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveRoomApi2> serviceProvider) {
    return new ContributorRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  public static ContributorRepository newInstance(AppExecutors appExecutors, LiveRoomApi2 service) {
    return new ContributorRepository(appExecutors, service);
  }

  /**
   * Builds a new repository per call, querying the executors provider first. Nothing is cached in
   * this factory.
   */
  @Override
  public ContributorRepository get() {
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }
}
