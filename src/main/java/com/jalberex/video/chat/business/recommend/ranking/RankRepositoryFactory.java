/*
 * Supplies a RankingRepository built from an AppExecutors and a RankService. get() resolves both
 * providers and passes them to newInstance, so every call constructs a new repository. Any sharing
 * of one instance must come from scoping on the binding that uses this factory.
 */
package com.jalberex.video.chat.business.recommend.ranking;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.RankService;
import unnamed.RankingRepository;

public final class RankRepositoryFactory implements Factory<RankingRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RankService> serviceProvider;

  public RankRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<RankService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RankingRepository get() {
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static RankRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<RankService> serviceProvider) {
    return new RankRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  /**
   * Plain constructor wrapper. Code that already holds both objects can build a repository without
   * going through providers.
   */
  public static RankingRepository newInstance(AppExecutors appExecutors, RankService service) {
    return new RankingRepository(appExecutors, service);
  }
}
