/*
 * Supplies LocalStrategyViewModel objects around a LocalStrategyRepository. The constructor only
 * stores the provider. Each get() call fetches a repository and builds a fresh view model through
 * newInstance.
 */
package com.jalberex.video.chat.business.message.vm;

import dagger.internal.Factory;
import unnamed.LocalStrategyRepository;
import javax.inject.Provider;

public final class LocalStrategyViewModelFactory implements Factory<LocalStrategyViewModel> {
  private final Provider<LocalStrategyRepository> repository;

  public LocalStrategyViewModelFactory(Provider<LocalStrategyRepository> repositoryProvider) {
    this.repository = repositoryProvider;
  }

  public static LocalStrategyViewModelFactory create(
      Provider<LocalStrategyRepository> repositoryProvider) {
    return new LocalStrategyViewModelFactory(repositoryProvider);
  }

  public static LocalStrategyViewModel newInstance(LocalStrategyRepository repository) {
    return new LocalStrategyViewModel(repository);
  }

  @Override
  public LocalStrategyViewModel get() {
    // No caching happens here, so two get() calls give two view model objects.
    return newInstance(repository.get());
  }
}
