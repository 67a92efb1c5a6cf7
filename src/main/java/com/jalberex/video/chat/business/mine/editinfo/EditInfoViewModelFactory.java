/*
 * Supplies EditInfoViewModel objects from three dependencies: an EditInfoRepository, a
 * MineRespository and an InterestUseCase. get resolves each provider once and builds a new view
 * model per call, and newInstance does the same from ready values; create only wraps the
 * constructor. Because the three parameter types differ, a wrong argument order in either path
 * fails to compile rather than misbinding.
 */
package com.jalberex.video.chat.business.mine.editinfo;

import com.jalberex.video.chat.business.mine.MineRespository;
import com.jalberex.video.chat.business.mine.interest.InterestUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditInfoViewModelFactory implements Factory<EditInfoViewModel> {
  private final Provider<EditInfoRepository> repository;

  private final Provider<MineRespository> mineRepository;

  private final Provider<InterestUseCase> interestUseCase;

  public EditInfoViewModelFactory(Provider<EditInfoRepository> respositoryProvider,
      Provider<MineRespository> mineRepoProvider,
      Provider<InterestUseCase> interestUseCaseProvider) {
    this.repository = respositoryProvider;
    this.mineRepository = mineRepoProvider;
    this.interestUseCase = interestUseCaseProvider;
  }

  public static EditInfoViewModelFactory create(Provider<EditInfoRepository> respositoryProvider,
      Provider<MineRespository> mineRepoProvider,
      Provider<InterestUseCase> interestUseCaseProvider) {
    return new EditInfoViewModelFactory(respositoryProvider, mineRepoProvider, interestUseCaseProvider);
  }

  public static EditInfoViewModel newInstance(EditInfoRepository respository,
      MineRespository mineRepo, InterestUseCase interestUseCase) {
    return new EditInfoViewModel(respository, mineRepo, interestUseCase);
  }

  /**
   * Each call yields a separate view model, so two EditInfoFragment injections get two view models
   * unless this factory's own binding caches them.
   */
  @Override
  public EditInfoViewModel get() {
    return new EditInfoViewModel(repository.get(), mineRepository.get(), interestUseCase.get());
  }
}
