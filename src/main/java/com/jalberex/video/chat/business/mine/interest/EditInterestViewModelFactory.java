/*
 * Supplies EditInterestViewModel instances, each built around an InterestUseCase taken from a
 * provider.
 */
package com.jalberex.video.chat.business.mine.interest;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditInterestViewModelFactory implements Factory<EditInterestViewModel> {
  private final Provider<InterestUseCase> interestUseCaseProvider;

  public EditInterestViewModelFactory(
      Provider<InterestUseCase> interestUseCaseProvider) {
    this.interestUseCaseProvider = interestUseCaseProvider;
  }

  public static EditInterestViewModelFactory create(
      Provider<InterestUseCase> interestUseCaseProvider) {
    return new EditInterestViewModelFactory(interestUseCaseProvider);
  }

  public static EditInterestViewModel newInstance(InterestUseCase interestUseCase) {
    return new EditInterestViewModel(interestUseCase);
  }

  @Override
  public EditInterestViewModel get() {
    // The use case is fetched on every get(), giving one new view model per call, each holding
    // whatever use case that binding returns.
    return newInstance(interestUseCaseProvider.get());
  }
}
