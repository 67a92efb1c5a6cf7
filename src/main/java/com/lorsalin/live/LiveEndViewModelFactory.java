/*
 * Creates LiveEndViewModel objects: get() constructs one with the contributor and live
 * repositories, then writes the brief profile and follow repositories through the setters of
 * LiveBaseViewModel_MembersInjector. The four providers are stored once, and each get() reads
 * every one of them, yielding a new view model per call.
 */
package com.lorsalin.live;

import com.lorsalin.live.business.LiveRepository;

import unnamed.BriefProfileRepository;
import unnamed.ContributorRepository;
import dagger.internal.Factory;
import unnamed.FollowRepository;
import javax.inject.Provider;

public final class LiveEndViewModelFactory implements Factory<com.lorsalin.live.LiveEndViewModel> {
  private final Provider<ContributorRepository> contributorRepositoryProvider;

  private final Provider<com.lorsalin.live.business.LiveRepository> liveRepositoryProvider;

  private final Provider<BriefProfileRepository> briefProfileRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  /**
   * Only stores the four providers; none is called until get().
   */
  public LiveEndViewModelFactory(
      Provider<ContributorRepository> mContributorRespostitoryProvider,
      Provider<LiveRepository> liveRespostitoryProvider,
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    this.contributorRepositoryProvider = mContributorRespostitoryProvider;
    this.liveRepositoryProvider = liveRespostitoryProvider;
    this.briefProfileRepositoryProvider = briefProfileRespositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  public static LiveEndViewModelFactory create(
      Provider<ContributorRepository> mContributorRespostitoryProvider,
      Provider<LiveRepository> liveRespostitoryProvider,
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    return new LiveEndViewModelFactory(mContributorRespostitoryProvider, liveRespostitoryProvider, briefProfileRespositoryProvider, followRepositoryProvider);
  }

  /**
   * Only the two constructor arguments are taken; the other two repository fields stay unset on an
   * object made by this method alone.
   */
  public static com.lorsalin.live.LiveEndViewModel newInstance(
      ContributorRepository mContributorRespostitory,
      com.lorsalin.live.business.LiveRepository liveRespostitory) {
    return new com.lorsalin.live.LiveEndViewModel(mContributorRespostitory, liveRespostitory);
  }

  @Override
  public com.lorsalin.live.LiveEndViewModel get() {
    com.lorsalin.live.LiveEndViewModel instance = newInstance(contributorRepositoryProvider.get(), liveRepositoryProvider.get());
    // The LiveBaseViewModel setters accept this instance because LiveEndViewModel is usable as
    // that type; LiveEndViewModel_MembersInjector is not involved on this path.
    LiveBaseViewModel_MembersInjector.injectBriefProfileRepository(instance, briefProfileRepositoryProvider.get());
    LiveBaseViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
    return instance;
  }
}
