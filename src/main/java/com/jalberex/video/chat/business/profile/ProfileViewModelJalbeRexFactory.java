/*
 * Supplies ProfileViewModelJalbeRex to Dagger by holding eight providers, one for each constructor
 * argument. Both create() and the public constructor only store them. get() reads each provider
 * once, in constructor order, and passes the values through newInstance(). Each dependency type
 * appears exactly once, so providers and constructor parameters match one to one.
 */
package com.jalberex.video.chat.business.profile;

import com.jalberex.video.chat.business.date.DateRepository;
import com.jalberex.video.chat.business.intracity.SameCityRepository;
import com.jalberex.video.chat.business.mine.MineRespository;
import com.jalberex.video.chat.business.mine.interest.InterestUseCase;
import com.lorsalin.live.business.LiveRepository;

import unnamed.DiamondBuyUseCase;
import dagger.internal.Factory;
import com.jalberex.video.chat.business.profile.FollowRepository;
import javax.inject.Provider;

/**
 * Builds a ProfileViewModelJalbeRex from eight providers. No provider is asked for anything until
 * get() runs, so creating this factory never touches a repository.
 */
public final class ProfileViewModelJalbeRexFactory implements Factory<ProfileViewModelJalbeRex> {
  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<MineRespository> mineRepositoryProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  private final Provider<SameCityRepository> sameCityRepositoryProvider;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<InterestUseCase> interestUseCaseProvider;

  /**
   * The DiamondBuyUseCase held here goes in as the constructor's last argument, named
   * diamondBuyUseCase there.
   */
  private final Provider<DiamondBuyUseCase> diamondBuyUseCaseProvider;

  /**
   * Each provider is stored as given, with no null check. A null provider therefore goes unnoticed
   * until get() dereferences it.
   */
  public ProfileViewModelJalbeRexFactory(Provider<ProfileRepository> respositoryProvider,
      Provider<FollowRepository> followRepositoryProvider, Provider<MineRespository> mineRespositoryProvider,
      Provider<DateRepository> dateProvider, Provider<SameCityRepository> sameRespositoryProvider,
      Provider<LiveRepository> liveRepoProvider, Provider<InterestUseCase> interestUseCaseProvider,
      Provider<DiamondBuyUseCase> diamondBuyUseCaseProvider) {
    this.repositoryProvider = respositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.mineRepositoryProvider = mineRespositoryProvider;
    this.dateRepositoryProvider = dateProvider;
    this.sameCityRepositoryProvider = sameRespositoryProvider;
    this.liveRepositoryProvider = liveRepoProvider;
    this.interestUseCaseProvider = interestUseCaseProvider;
    this.diamondBuyUseCaseProvider = diamondBuyUseCaseProvider;
  }

  /**
   * Has the same effect as calling the constructor with the same eight providers in the same
   * order, and returns the concrete factory type.
   */
  public static ProfileViewModelJalbeRexFactory create(Provider<ProfileRepository> respositoryProvider,
      Provider<FollowRepository> followRepositoryProvider, Provider<MineRespository> mineRespositoryProvider,
      Provider<DateRepository> dateProvider, Provider<SameCityRepository> sameRespositoryProvider,
      Provider<LiveRepository> liveRepoProvider, Provider<InterestUseCase> interestUseCaseProvider,
      Provider<DiamondBuyUseCase> diamondBuyUseCaseProvider) {
    return new ProfileViewModelJalbeRexFactory(respositoryProvider, followRepositoryProvider, mineRespositoryProvider, dateProvider, sameRespositoryProvider, liveRepoProvider, interestUseCaseProvider, diamondBuyUseCaseProvider);
  }

  /**
   * Arguments follow the ProfileViewModelJalbeRex constructor order. All eight types differ, so a
   * swapped pair would not compile.
   */
  public static ProfileViewModelJalbeRex newInstance(ProfileRepository respository,
      FollowRepository followRepository, MineRespository mineRespository, DateRepository date,
      SameCityRepository sameRespository, LiveRepository liveRepo, InterestUseCase interestUseCase,
      DiamondBuyUseCase diamondBuyUseCase) {
    return new ProfileViewModelJalbeRex(respository, followRepository, mineRespository, date, sameRespository, liveRepo, interestUseCase, diamondBuyUseCase);
  }

  /**
   * Arguments are evaluated left to right. If one provider throws, the providers before it have
   * already been asked, the exception propagates, and no ProfileViewModelJalbeRex is built.
   */
  @Override
  public ProfileViewModelJalbeRex get() {
    // Each call asks every provider again. Whether a dependency is new or shared per
    // ProfileViewModelJalbeRex is up to that provider.
    return newInstance(repositoryProvider.get(), followRepositoryProvider.get(), mineRepositoryProvider.get(), dateRepositoryProvider.get(), sameCityRepositoryProvider.get(), liveRepositoryProvider.get(), interestUseCaseProvider.get(), diamondBuyUseCaseProvider.get());
  }
}
