/*
 * Builds SelectCountryViewModel instances for Dagger from a Provider of CountrySelectViewModel.
 * get() creates a fresh view model on every call, and createViewModel does the same from an
 * argument that is already resolved.
 */
package com.jalberex.video.chat.business.selectcountry;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCountryViewModelFactory implements Factory<SelectCountryViewModel> {
  private final Provider<CountrySelectViewModel> selectCountryRepositoryProvider;

  public SelectCountryViewModelFactory(
      Provider<CountrySelectViewModel> selectCountryRepositoryProvider) {
    this.selectCountryRepositoryProvider = selectCountryRepositoryProvider;
  }

  public static SelectCountryViewModelFactory create(
      Provider<CountrySelectViewModel> selectCountryRepositoryProvider) {
    return new SelectCountryViewModelFactory(selectCountryRepositoryProvider);
  }

  public static SelectCountryViewModel createViewModel(
      CountrySelectViewModel selectCountryRepository) {
    return new SelectCountryViewModel(selectCountryRepository);
  }

  @Override
  public SelectCountryViewModel get() {
    // Nothing is cached, so two get() calls give two distinct view models.
    return new SelectCountryViewModel(selectCountryRepositoryProvider.get());
  }
}
