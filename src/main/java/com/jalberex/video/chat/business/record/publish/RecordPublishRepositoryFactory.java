/*
 * Builds the record publish repository from app executors and a user media API, each taken from
 * its own provider.
 */
package com.jalberex.video.chat.business.record.publish;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.RecordPublishRepository;
import unnamed.UserMediaApi;

public final class RecordPublishRepositoryFactory implements Factory<RecordPublishRepository> {

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<UserMediaApi> serviceProvider;

  public RecordPublishRepositoryFactory(Provider<AppExecutors> appExecutorsProvider, Provider<UserMediaApi> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  public static RecordPublishRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<UserMediaApi> serviceProvider) {
    return new RecordPublishRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  /**
   * newInstance builds the repository straight from ready values, so callers can skip the
   * providers; get resolves both providers, executors first, and delegates here.
   */
  public static RecordPublishRepository newInstance(AppExecutors appExecutors,
      UserMediaApi service) {
    return new RecordPublishRepository(appExecutors, service);
  }

  @Override
  public RecordPublishRepository get() {
    // Each get call makes a new repository, since nothing in this class caches the result.
    return newInstance(appExecutorsProvider.get(), serviceProvider.get());
  }
}
