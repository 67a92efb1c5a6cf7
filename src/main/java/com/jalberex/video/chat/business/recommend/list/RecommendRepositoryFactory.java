/*
 * Builds RecommendRepository instances for Dagger from an AppExecutors and a RecommendService.
 * get() pulls both dependencies from their providers and hands them to newInstance, which can also
 * be called directly with ready-made objects.
 */
package com.jalberex.video.chat.business.recommend.list;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.RecommendRepository;
import unnamed.RecommendService;

public final class RecommendRepositoryFactory implements Factory<RecommendRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RecommendService> serviceProvider;

  public RecommendRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static RecommendRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendService> serviceProvider) {
    return new RecommendRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  public static RecommendRepository newInstance(AppExecutors appExecutors,
      RecommendService service) {
    return new RecommendRepository(appExecutors, service);
  }

  @Override
  public RecommendRepository get() {
    // Each call builds a new repository and asks both providers again, so executors and service
    // are shared only if those providers return the same objects.
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }
}
