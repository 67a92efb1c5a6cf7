/*
 * Builds a MatchRecordViewModel from a MatchRecordUseCase and the same-city repository, the step
 * after MatchRecordRepositoryFactory and MatchRecordUseCaseFactory. This is the view model type
 * that MatchRecordInnerFragment_MembersInjector writes into the fragment's vm field.
 */
package com.jalberex.video.chat.business.match.record;

import com.jalberex.video.chat.business.intracity.SameCityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchRecordViewModelFactory implements Factory<MatchRecordViewModel> {
  private final Provider<MatchRecordUseCase> useCaseProvider;

  private final Provider<SameCityRepository> sameRepositoryProvider;

  public MatchRecordViewModelFactory(Provider<MatchRecordUseCase> useCaseProvider,
      Provider<SameCityRepository> sameRespositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sameRepositoryProvider = sameRespositoryProvider;
  }

  @Override
  public MatchRecordViewModel get() {
    // Both providers are read on every call, so each new view model gets whatever instances those
    // bindings return at that moment.
    return newInstance(useCaseProvider.get(), sameRepositoryProvider.get());
  }

  public static MatchRecordViewModelFactory create(Provider<MatchRecordUseCase> useCaseProvider,
      Provider<SameCityRepository> sameRespositoryProvider) {
    return new MatchRecordViewModelFactory(useCaseProvider, sameRespositoryProvider);
  }

  public static MatchRecordViewModel newInstance(MatchRecordUseCase useCase,
      SameCityRepository sameRespository) {
    return new MatchRecordViewModel(useCase, sameRespository);
  }
}
