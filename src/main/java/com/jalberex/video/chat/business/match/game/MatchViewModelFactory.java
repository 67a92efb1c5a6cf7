/*
 * Dagger factory that builds a MatchViewModel from ten dependencies, each held as a provider set
 * at construction. get() asks every provider for a value and passes the ten values to the static
 * newInstance, which calls the MatchViewModel constructor. The factory keeps no instance, so each
 * get() returns a new view model. Whether the repositories, use cases and executors inside it are
 * shared depends on their own bindings.
 */
package com.jalberex.video.chat.business.match.game;

import com.jalberex.video.chat.business.intracity.SameCityRepository;
import com.jalberex.video.chat.business.match.game.state.MatchStateManager;
import com.jalberex.video.chat.business.match.record.MatchRecordUseCase;
import com.jalberex.video.chat.business.mine.MineRespository;
import com.jalberex.video.chat.business.profile.ProfileRepository;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import unnamed.MatchGiftPlayUseCase;
import unnamed.MatchDataRepository;
import unnamed.MatchRepository;
import unnamed.PhoneCallRepository;
import javax.inject.Provider;

public final class MatchViewModelFactory implements Factory<MatchViewModel> {
  private final Provider<MatchRepository> repository;

  private final Provider<ProfileRepository> userRepo;

  private final Provider<MatchDataRepository> matchRepo;

  /**
   * Holds a MatchStateManager provider, despite the stateDispatcher name.
   */
  private final Provider<MatchStateManager> stateDispatcher;

  private final Provider<MatchRecordUseCase> matchRecordUseCase;

  private final Provider<MatchGiftPlayUseCase> giftPlayUseCase;

  private final Provider<MineRespository> mineRepo;

  /**
   * Supplies the SameCityRepository and keeps the sameRespository spelling used across the
   * parameters.
   */
  private final Provider<SameCityRepository> sameRespository;

  private final Provider<PhoneCallRepository> phoneCallRepo;

  private final Provider<AppExecutors> appExecutors;

  /**
   * The parameter order here, in create, in newInstance and in the MatchViewModel constructor must
   * match exactly. Several types are repositories, and a swap between two of different types will
   * not compile, but a reorder must still be made in all four places.
   */
  public MatchViewModelFactory(Provider<MatchRepository> repositoryProvider,
      Provider<ProfileRepository> userRepoProvider, Provider<MatchDataRepository> matchRepoProvider,
      Provider<MatchStateManager> stateDispatcherProvider,
      Provider<MatchRecordUseCase> matchRecordUseCaseProvider,
      Provider<MatchGiftPlayUseCase> giftPlayUseCaseProvider,
      Provider<MineRespository> mineRepoProvider,
      Provider<SameCityRepository> sameRespositoryProvider,
      Provider<PhoneCallRepository> phoneCallRepoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.repository = repositoryProvider;
    this.userRepo = userRepoProvider;
    this.matchRepo = matchRepoProvider;
    this.stateDispatcher = stateDispatcherProvider;
    this.matchRecordUseCase = matchRecordUseCaseProvider;
    this.giftPlayUseCase = giftPlayUseCaseProvider;
    this.mineRepo = mineRepoProvider;
    this.sameRespository = sameRespositoryProvider;
    this.phoneCallRepo = phoneCallRepoProvider;
    this.appExecutors = appExecutorsProvider;
  }

  /**
   * The static create stores the ten providers without calling any of them.
   */
  public static MatchViewModelFactory create(Provider<MatchRepository> repositoryProvider,
      Provider<ProfileRepository> userRepoProvider, Provider<MatchDataRepository> matchRepoProvider,
      Provider<MatchStateManager> stateDispatcherProvider,
      Provider<MatchRecordUseCase> matchRecordUseCaseProvider,
      Provider<MatchGiftPlayUseCase> giftPlayUseCaseProvider,
      Provider<MineRespository> mineRepoProvider,
      Provider<SameCityRepository> sameRespositoryProvider,
      Provider<PhoneCallRepository> phoneCallRepoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MatchViewModelFactory(repositoryProvider, userRepoProvider, matchRepoProvider, stateDispatcherProvider, matchRecordUseCaseProvider, giftPlayUseCaseProvider, mineRepoProvider, sameRespositoryProvider, phoneCallRepoProvider, appExecutorsProvider);
  }

  /**
   * Static so the component can construct the view model from resolved values. The arguments go in
   * positionally, for example the fourth, the MatchStateManager, lands in the constructor's fourth
   * slot.
   */
  public static MatchViewModel newInstance(MatchRepository repository, ProfileRepository userRepo,
      MatchDataRepository matchRepo, MatchStateManager stateDispatcher, MatchRecordUseCase matchRecordUseCase,
      MatchGiftPlayUseCase giftPlayUseCase, MineRespository mineRepo,
      SameCityRepository sameRespository, PhoneCallRepository phoneCallRepo,
      AppExecutors appExecutors) {
    return new MatchViewModel(repository, userRepo, matchRepo, stateDispatcher, matchRecordUseCase, giftPlayUseCase, mineRepo, sameRespository, phoneCallRepo, appExecutors);
  }

  @Override
  public MatchViewModel get() {
    // All ten providers are called once per get(), in field order, before the constructor runs. If
    // any provider throws, no view model is created.
    return newInstance(repository.get(), userRepo.get(), matchRepo.get(), stateDispatcher.get(), matchRecordUseCase.get(), giftPlayUseCase.get(), mineRepo.get(), sameRespository.get(), phoneCallRepo.get(), appExecutors.get());
  }
}
