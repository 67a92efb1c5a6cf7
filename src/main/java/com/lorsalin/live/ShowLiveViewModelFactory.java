/*
 * Creates ShowLiveViewModel objects: get() passes three use cases plus the contributor and live
 * repositories to the constructor, then writes the brief profile and follow repositories through
 * LiveBaseViewModel_MembersInjector. Seven providers are captured once, and every one is read on
 * each get(), so each call yields a separate view model. Five of the seven values go to the
 * constructor and two are set afterwards, the same split the LiveEndViewModel and
 * LiveBaseViewModel factories use.
 */
package com.lorsalin.live;

import com.lorsalin.live.business.LiveRepository;
import com.lorsalin.live.business.pk.PkUseCase;

import unnamed.BriefProfileRepository;
import unnamed.ContributorRepository;
import dagger.internal.Factory;
import unnamed.FollowRepository;
import unnamed.LiveRoomRankBarUseCase;
import javax.inject.Provider;
import unnamed.SelfFollowUseCase;

public final class ShowLiveViewModelFactory implements Factory<ShowLiveViewModel> {
  private final Provider<PkUseCase> pkUseCaseProvider;

  private final Provider<SelfFollowUseCase> selfFollowUseCaseProvider;

  private final Provider<LiveRoomRankBarUseCase> liveRoomRankBarUseCaseProvider;

  private final Provider<ContributorRepository> contributorRepositoryProvider;

  private final Provider<com.lorsalin.live.business.LiveRepository> liveRepositoryProvider;

  private final Provider<BriefProfileRepository> briefProfileRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  /**
   * Only stores the providers; create takes them in this same order, with the use cases before the
   * repositories.
   */
  public ShowLiveViewModelFactory(
      Provider<PkUseCase> pkUseCaseProvider,
      Provider<SelfFollowUseCase> selfFollowUseCaseProvider,
      Provider<LiveRoomRankBarUseCase> liveRoomRankBarUseCaseProvider,
      Provider<ContributorRepository> mContributorRespostitoryProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    this.pkUseCaseProvider = pkUseCaseProvider;
    this.selfFollowUseCaseProvider = selfFollowUseCaseProvider;
    this.liveRoomRankBarUseCaseProvider = liveRoomRankBarUseCaseProvider;
    this.contributorRepositoryProvider = mContributorRespostitoryProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.briefProfileRepositoryProvider = briefProfileRespositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  public static ShowLiveViewModelFactory create(Provider<PkUseCase> pkUseCaseProvider,
      Provider<SelfFollowUseCase> selfFollowUseCaseProvider,
      Provider<LiveRoomRankBarUseCase> liveRoomRankBarUseCaseProvider,
      Provider<ContributorRepository> mContributorRespostitoryProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    return new ShowLiveViewModelFactory(pkUseCaseProvider, selfFollowUseCaseProvider, liveRoomRankBarUseCaseProvider, mContributorRespostitoryProvider, liveRepositoryProvider, briefProfileRespositoryProvider, followRepositoryProvider);
  }

  /**
   * The five constructor arguments are all the object gets from this method; its brief profile and
   * follow fields stay unset until the base setters are applied.
   */
  public static ShowLiveViewModel newInstance(PkUseCase pkUseCase,
      SelfFollowUseCase selfFollowUseCase, LiveRoomRankBarUseCase liveRoomRankBarUseCase,
      ContributorRepository mContributorRespostitory,
      com.lorsalin.live.business.LiveRepository liveRepository) {
    return new ShowLiveViewModel(pkUseCase, selfFollowUseCase, liveRoomRankBarUseCase, mContributorRespostitory, liveRepository);
  }

  @Override
  public ShowLiveViewModel get() {
    // Providers are read in constructor argument order: pk use case, self follow, rank bar,
    // contributor, then live.
    ShowLiveViewModel instance = newInstance(pkUseCaseProvider.get(), selfFollowUseCaseProvider.get(), liveRoomRankBarUseCaseProvider.get(), contributorRepositoryProvider.get(), liveRepositoryProvider.get());
    // ShowLiveViewModel is accepted by the LiveBaseViewModel setters as that type, so these two
    // fields are written through LiveBaseViewModel_MembersInjector rather than
    // ShowLiveViewModel_MembersInjector.
    LiveBaseViewModel_MembersInjector.injectBriefProfileRepository(instance, briefProfileRepositoryProvider.get());
    LiveBaseViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
    return instance;
  }
}
