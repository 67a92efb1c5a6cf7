/*
 * Builds MineRespository objects from an AppExecutors provider and a MineService provider. Nothing
 * is resolved in the constructor or create. Each get() call fetches both values and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.jalberex.video.chat.business.mine;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.MineService;
import javax.inject.Provider;

public final class MineRepositoryFactory implements Factory<MineRespository> {
  private final Provider<AppExecutors> appExecutors;

  private final Provider<MineService> service;

  public MineRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<MineService> serviceProvider) {
    this.appExecutors = appExecutorsProvider;
    this.service = serviceProvider;
  }

  public static MineRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<MineService> serviceProvider) {
    return new MineRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  public static MineRespository newInstance(AppExecutors appExecutors, MineService service) {
    return new MineRespository(appExecutors, service);
  }

  @Override
  public MineRespository get() {
    // Executors first, service second, matching the parameter order of newInstance.
    return newInstance(appExecutors.get(), service.get());
  }
}
