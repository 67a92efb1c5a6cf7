/*
 * Dagger factory for CountryViewModel that combines an AppExecutors provider with a
 * CountryRepository provider. Its get method builds a view model from the current provider values.
 * The static newInstance does the same with values the caller already has.
 */
package com.jalberex.video.chat.business.login.selectcountry;

import unnamed.AppExecutors;
import unnamed.CountryRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryViewModelFactory implements Factory<CountryViewModel> {
  private final Provider<AppExecutors> appExecutors;

  private final Provider<CountryRepository> countryRepository;

  public CountryViewModelFactory(Provider<AppExecutors> appExecutors,
      Provider<CountryRepository> countryRepository) {
    this.appExecutors = appExecutors;
    this.countryRepository = countryRepository;
  }

  public static CountryViewModelFactory create(Provider<AppExecutors> appExecutors,
      Provider<CountryRepository> countryRepository) {
    return new CountryViewModelFactory(appExecutors, countryRepository);
  }

  /**
   * This performs the same construction as get but with ready values, leaving providers out of the
   * path.
   */
  public static CountryViewModel newInstance(AppExecutors appExecutors,
      CountryRepository countryRepository) {
    return new CountryViewModel(appExecutors, countryRepository);
  }

  @Override
  public CountryViewModel get() {
    // A new view model is created on every call. The repository provider is read each time too, so
    // a repository provider backed by CountryRepositoryFactory would also build a fresh repository
    // per view model.
    return new CountryViewModel(appExecutors.get(), countryRepository.get());
  }
}
