/*
 * Builds a RecommendListViewModel around a RecommendRepository from the stored provider. Each
 * get() resolves the repository provider and constructs a new view model, so callers needing one
 * shared instance must rely on scoping around this factory.
 */
package com.jalberex.video.chat.business.recommend.recommendv2;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.RecommendRepository;

public final class RecommendListViewModelFactory implements Factory<RecommendListViewModel> {
  private final Provider<RecommendRepository> repositoryProvider;

  public RecommendListViewModelFactory(
      Provider<RecommendRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommendListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecommendListViewModelFactory create(
      Provider<RecommendRepository> repositoryProvider) {
    return new RecommendListViewModelFactory(repositoryProvider);
  }

  /**
   * Plain constructor wrapper for code that already holds a repository and needs no provider.
   */
  public static RecommendListViewModel newInstance(RecommendRepository repository) {
    return new RecommendListViewModel(repository);
  }
}
