/*
 * Builds LiveRepository objects from three providers: one for AppExecutors, one for LiveService
 * and one for PkService. create and the constructor only store the providers. get asks each
 * provider for a value and passes the three results to newInstance, which calls the LiveRepository
 * constructor. newInstance can also be called directly with values that are already resolved.
 */
package com.lorsalin.live.business;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.PkService;
import unnamed.AppExecutors;
import unnamed.LiveService;

@SuppressWarnings("all")
public final class LiveRepositoryFactory implements Factory<LiveRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LiveService> liveServiceProvider;

  private final Provider<PkService> pkServiceProvider;

  public LiveRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveService> liveServiceProvider, Provider<PkService> pkServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.liveServiceProvider = liveServiceProvider;
    this.pkServiceProvider = pkServiceProvider;
  }

  public static LiveRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveService> liveServiceProvider, Provider<PkService> pkServiceProvider) {
    return new LiveRepositoryFactory(appExecutorsProvider, liveServiceProvider, pkServiceProvider);
  }

  public static LiveRepository newInstance(AppExecutors appExecutors, LiveService liveService,
      PkService pkService) {
    return new LiveRepository(appExecutors, liveService, pkService);
  }

  @Override
  public LiveRepository get() {
    // Every call resolves all three providers again and builds a new repository. The arguments
    // follow the constructor's order: executors, live service, then PK service.
    return newInstance(appExecutorsProvider.get(), liveServiceProvider.get(), pkServiceProvider.get());
  }
}
