/*
 * Builds FriendRepository objects from an AppExecutors provider and a FriendService provider. The
 * constructor and create only keep the providers. get() resolves both on every call and passes
 * them to newInstance, the one place the repository constructor is called.
 */
package com.jalberex.video.chat.business.message.friend;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.FriendRepository;
import unnamed.FriendService;
import javax.inject.Provider;

public final class FriendRepositoryFactory implements Factory<FriendRepository> {
  private final Provider<AppExecutors> appExecutors;

  private final Provider<FriendService> service;

  public FriendRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<FriendService> serviceProvider) {
    this.appExecutors = appExecutorsProvider;
    this.service = serviceProvider;
  }

  public static FriendRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<FriendService> serviceProvider) {
    return new FriendRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  public static FriendRepository newInstance(AppExecutors appExecutors, FriendService service) {
    return new FriendRepository(appExecutors, service);
  }

  @Override
  public FriendRepository get() {
    // Executors come before the service, matching the order of the repository constructor's
    // parameters.
    return newInstance(appExecutors.get(), service.get());
  }
}
