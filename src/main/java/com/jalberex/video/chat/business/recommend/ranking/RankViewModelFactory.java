/*
 * Builds a RankViewModel around a RankingRepository from the stored provider. Each get() resolves
 * that provider and constructs a new view model, so two calls yield two view models. These may
 * still share one repository if the provider returns the same instance.
 */
package com.jalberex.video.chat.business.recommend.ranking;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.RankingRepository;

public final class RankViewModelFactory implements Factory<RankViewModel> {
  private final Provider<RankingRepository> repositoryProvider;

  public RankViewModelFactory(Provider<RankingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RankViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RankViewModelFactory create(Provider<RankingRepository> repositoryProvider) {
    return new RankViewModelFactory(repositoryProvider);
  }

  public static RankViewModel newInstance(RankingRepository repository) {
    return new RankViewModel(repository);
  }
}
