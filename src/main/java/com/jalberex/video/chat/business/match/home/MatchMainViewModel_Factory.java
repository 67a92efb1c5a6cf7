/*
 * Creates a MatchMainViewModel from the match repository and the same-city repository. create only
 * wraps the two providers, and get() reads both and delegates to the static newInstance.
 */
package com.jalberex.video.chat.business.match.home;

import com.jalberex.video.chat.business.intracity.SameCityRepository;

import dagger.internal.Factory;
import unnamed.MatchRepository;
import javax.inject.Provider;

public final class MatchMainViewModel_Factory implements Factory<MatchMainViewModel> {
  private final Provider<MatchRepository> matchRepoProvider;

  private final Provider<SameCityRepository> sameCityRepoProvider;

  public MatchMainViewModel_Factory(Provider<MatchRepository> matchRepoProvider,
      Provider<SameCityRepository> sameCityRepoProvider) {
    this.matchRepoProvider = matchRepoProvider;
    this.sameCityRepoProvider = sameCityRepoProvider;
  }

  @Override
  public MatchMainViewModel get() {
    // Builds a new view model on every call, since this factory caches nothing; sharing one
    // instance depends on the binding that uses it.
    return newInstance(matchRepoProvider.get(), sameCityRepoProvider.get());
  }

  public static MatchMainViewModel_Factory create(Provider<MatchRepository> matchRepoProvider,
      Provider<SameCityRepository> sameCityRepoProvider) {
    return new MatchMainViewModel_Factory(matchRepoProvider, sameCityRepoProvider);
  }

  public static MatchMainViewModel newInstance(MatchRepository matchRepo,
      SameCityRepository sameCityRepo) {
    return new MatchMainViewModel(matchRepo, sameCityRepo);
  }
}
