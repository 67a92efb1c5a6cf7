/*
 * Dagger factory that builds a MatchRepository from an AppExecutors and a MatchService. Each get()
 * call constructs a new repository and caches nothing, so any sharing comes from how the component
 * wraps this factory.
 */
package com.jalberex.video.chat.business.match;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.MatchRepository;
import unnamed.MatchService;
import javax.inject.Provider;

public final class MatchRepositoryFactory implements Factory<MatchRepository> {
  private final Provider<AppExecutors> appExecutors;

  private final Provider<MatchService> service;

  public MatchRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<MatchService> serviceProvider) {
    this.appExecutors = appExecutorsProvider;
    this.service = serviceProvider;
  }

  public static MatchRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<MatchService> serviceProvider) {
    return new MatchRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  /**
   * Static so the component can build a repository directly from values it already holds, without
   * the providers.
   */
  public static MatchRepository newInstance(AppExecutors appExecutors,
      MatchService service) {
    return new MatchRepository(appExecutors, service);
  }

  @Override
  public MatchRepository get() {
    // Both providers are queried on every call, and their values are passed in constructor order.
    return newInstance(appExecutors.get(), service.get());
  }
}
