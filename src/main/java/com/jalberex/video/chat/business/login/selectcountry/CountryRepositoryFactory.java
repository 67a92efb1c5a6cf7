/*
 * Dagger factory that produces CountryRepository objects from an AppExecutors provider and a
 * CountryService provider. The get method builds a repository from the current provider values.
 * The static newInstance builds one from values the caller already holds.
 */
package com.jalberex.video.chat.business.login.selectcountry;

import unnamed.AppExecutors;
import unnamed.CountryRepository;
import unnamed.CountryService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CountryRepositoryFactory implements Factory<CountryRepository> {
  private final Provider<AppExecutors> appExecutors;

  private final Provider<CountryService> countryService;

  public CountryRepositoryFactory(Provider<AppExecutors> appExecutors,
      Provider<CountryService> countryService) {
    this.appExecutors = appExecutors;
    this.countryService = countryService;
  }

  public static CountryRepositoryFactory create(Provider<AppExecutors> appExecutors,
      Provider<CountryService> countryService) {
    return new CountryRepositoryFactory(appExecutors, countryService);
  }

  /**
   * Unlike get, this takes resolved values instead of providers, so it reads no provider at all.
   */
  public static CountryRepository newInstance(AppExecutors appExecutors,
      CountryService countryService) {
    return new CountryRepository(appExecutors, countryService);
  }

  @Override
  public CountryRepository get() {
    // Every call constructs a new repository and keeps no reference to it, so each get yields a
    // separate object unless the caller caches it.
    return new CountryRepository(appExecutors.get(), countryService.get());
  }
}
