/*
 * Builds FollowRepository objects from an AppExecutors and a FollowApi, both taken from providers
 * at the moment get() is called.
 */
package com.jalberex.video.chat.business.mine.follow;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.FollowApi;
import unnamed.FollowRepository;
import javax.inject.Provider;

public final class FollowRepositoryFactory implements Factory<FollowRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FollowApi> serviceProvider;

  public FollowRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<FollowApi> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static FollowRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<FollowApi> serviceProvider) {
    return new FollowRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies, and passes them to the
   * constructor unchanged.
   */
  public static FollowRepository newInstance(AppExecutors appExecutors, FollowApi service) {
    return new FollowRepository(appExecutors, service);
  }

  @Override
  public FollowRepository get() {
    // There is no caching: every get() builds a new repository, so sharing one depends on a scope
    // applied around this factory.
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }
}
