/*
 * Supplies GiftViewModel objects, each built around a GiftRepository. get() resolves the stored
 * provider on every call and passes the result to newInstance.
 */
package com.jalberex.video.chat.business.message.vm;

import dagger.internal.Factory;
import unnamed.GiftRepository;
import javax.inject.Provider;

public final class GiftViewModelFactory implements Factory<GiftViewModel> {
  private final Provider<GiftRepository> repository;

  public GiftViewModelFactory(Provider<GiftRepository> repositoryProvider) {
    this.repository = repositoryProvider;
  }

  public static GiftViewModelFactory create(Provider<GiftRepository> repositoryProvider) {
    return new GiftViewModelFactory(repositoryProvider);
  }

  public static GiftViewModel newInstance(GiftRepository repository) {
    return new GiftViewModel(repository);
  }

  @Override
  public GiftViewModel get() {
    return newInstance(repository.get());
  }
}
