/*
 * Supplies MallBackpackRepository objects built from an AppExecutors and a MallBackpackService.
 * get resolves both providers and constructs a new repository on every call, while newInstance
 * builds one from values the caller already holds; create only wraps the constructor.
 */
package com.jalberex.video.chat.business.mine.backpack;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.MallBackpackRepository;
import unnamed.MallBackpackService;
import javax.inject.Provider;

public final class BackPackRepositoryFactory implements Factory<MallBackpackRepository> {
  private final Provider<AppExecutors> appExecutors;

  private final Provider<MallBackpackService> service;

  public BackPackRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<MallBackpackService> serviceProvider) {
    this.appExecutors = appExecutorsProvider;
    this.service = serviceProvider;
  }

  public static BackPackRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<MallBackpackService> serviceProvider) {
    return new BackPackRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  public static MallBackpackRepository newInstance(AppExecutors appExecutors,
      MallBackpackService service) {
    return new MallBackpackRepository(appExecutors, service);
  }

  /**
   * Nothing is cached: two get calls produce two repositories, each holding whatever the providers
   * return at that moment, in the order executors then service.
   */
  @Override
  public MallBackpackRepository get() {
    return new MallBackpackRepository(appExecutors.get(), service.get());
  }
}
