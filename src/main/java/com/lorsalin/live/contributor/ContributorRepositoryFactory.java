/*
 * Construction runs in three steps. create stores the two providers. get resolves both on every
 * call. newInstance hands the results to the ContributorRepository constructor, executors first
 * and API second.
 */
package com.lorsalin.live.contributor;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.AppExecutors;
import unnamed.ContributorRepository;
import unnamed.LiveContributionApi;

/**
 * Supplies ContributorRepository by pairing the app executors with the LiveContributionApi service.
 */
@SuppressWarnings("all")
public final class ContributorRepositoryFactory implements Factory<ContributorRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Named serviceProvider but typed as LiveContributionApi. It yields the second constructor
   * argument.
   */
  private final Provider<LiveContributionApi> serviceProvider;

  public ContributorRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveContributionApi> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ContributorRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveContributionApi> serviceProvider) {
    return new ContributorRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  public static ContributorRepository newInstance(AppExecutors appExecutors, LiveContributionApi service) {
    return new ContributorRepository(appExecutors, service);
  }

  @Override
  public ContributorRepository get() {
    // Each call builds a new repository. newInstance can also be called directly with values
    // already resolved, skipping the providers.
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }
}
