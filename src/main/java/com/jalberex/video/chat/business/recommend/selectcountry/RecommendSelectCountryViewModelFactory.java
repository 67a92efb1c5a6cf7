/*
 * Builds a RecommendSelectCountryViewModel from a DiscoverRepo taken from a provider. Each get
 * call reads the repository provider and constructs a new view model, so whether instances are
 * shared depends only on the provider passed in.
 */
package com.jalberex.video.chat.business.recommend.selectcountry;

import unnamed.DiscoverRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecommendSelectCountryViewModelFactory implements Factory<RecommendSelectCountryViewModel> {
  private final Provider<DiscoverRepo> repositoryProvider;

  public RecommendSelectCountryViewModelFactory(Provider<DiscoverRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static RecommendSelectCountryViewModelFactory create(
      Provider<DiscoverRepo> repositoryProvider) {
    return new RecommendSelectCountryViewModelFactory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository. get delegates here, so
   * both paths build the view model the same way.
   */
  public static RecommendSelectCountryViewModel newInstance(DiscoverRepo repository) {
    return new RecommendSelectCountryViewModel(repository);
  }

  @Override
  public RecommendSelectCountryViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
