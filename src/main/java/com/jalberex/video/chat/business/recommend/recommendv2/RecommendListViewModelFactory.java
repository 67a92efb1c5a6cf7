package com.jalberex.video.chat.business.recommend.recommendv2;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.RecommendListRepository;

/**
 * Produces RecommendListViewModel instances around a RecommendListRepository.
 */
public final class RecommendListViewModelFactory implements Factory<RecommendListViewModel> {
  private final Provider<RecommendListRepository> repositoryProvider;

  public RecommendListViewModelFactory(
      Provider<RecommendListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommendListViewModel get() {
    // Reads the repository provider and constructs a new view model on every get(). Any sharing
    // must happen outside this factory.
    return newInstance(repositoryProvider.get());
  }

  public static RecommendListViewModelFactory create(
      Provider<RecommendListRepository> repositoryProvider) {
    return new RecommendListViewModelFactory(repositoryProvider);
  }

  public static RecommendListViewModel newInstance(RecommendListRepository repository) {
    return new RecommendListViewModel(repository);
  }
}
