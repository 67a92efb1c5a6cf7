package com.jalberex.video.chat.business.recommend.selectcountry;

import unnamed.DiscoverRepo;
import unnamed.bj0;
import unnamed.fs2;

/**
 * Supplies RecommendSelectCountryViewModel. Every get() call constructs a new instance from the
 * repository that is current at that time.
 */
public final class RecommendSelectCountryViewModelFactory implements bj0<RecommendSelectCountryViewModel> {
  private final fs2<DiscoverRepo> repositoryProvider;

  public RecommendSelectCountryViewModelFactory(fs2<DiscoverRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RecommendSelectCountryViewModelFactory create(
      fs2<DiscoverRepo> repositoryProvider) {
    return new RecommendSelectCountryViewModelFactory(repositoryProvider);
  }

  /**
   * Static, so no provider is needed. The repository is passed to the constructor unchecked.
   */
  public static RecommendSelectCountryViewModel newInstance(DiscoverRepo repository) {
    return new RecommendSelectCountryViewModel(repository);
  }

  @Override
  public RecommendSelectCountryViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
