/*
 * Creates LiveBaseViewModel objects: get() passes the contributor and live repositories to the
 * constructor, then sets the brief profile and follow repositories as fields through
 * LiveBaseViewModel_MembersInjector. The four providers are stored once and read on every call, so
 * each get() yields a new view model.
 */
package com.lorsalin.live;

import com.lorsalin.live.business.LiveRepository;

import unnamed.BriefProfileRepository;
import unnamed.ContributorRepository;
import unnamed.FollowRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveBaseViewModelFactory implements Factory<com.lorsalin.live.LiveBaseViewModel> {
  private final Provider<ContributorRepository> contributorRepositoryProvider;

  private final Provider<com.lorsalin.live.business.LiveRepository> liveRepositoryProvider;

  private final Provider<BriefProfileRepository> briefProfileRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  public LiveBaseViewModelFactory(
      Provider<ContributorRepository> contributorRespostitoryProvider,
      Provider<LiveRepository> liveRespostitoryProvider,
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    this.contributorRepositoryProvider = contributorRespostitoryProvider;
    this.liveRepositoryProvider = liveRespostitoryProvider;
    this.briefProfileRepositoryProvider = briefProfileRespositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  public static LiveBaseViewModelFactory create(
      Provider<ContributorRepository> contributorRespostitoryProvider,
      Provider<LiveRepository> liveRespostitoryProvider,
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    return new LiveBaseViewModelFactory(contributorRespostitoryProvider, liveRespostitoryProvider, briefProfileRespositoryProvider, followRepositoryProvider);
  }

  /**
   * Only the two constructor-bound repositories are taken; the brief profile and follow fields
   * stay unset on the returned object until a setter assigns them.
   */
  public static com.lorsalin.live.LiveBaseViewModel newInstance(
      ContributorRepository contributorRespostitory,
      com.lorsalin.live.business.LiveRepository liveRespostitory) {
    return new com.lorsalin.live.LiveBaseViewModel(contributorRespostitory, liveRespostitory);
  }

  @Override
  public com.lorsalin.live.LiveBaseViewModel get() {
    // Contributor comes first and live second, matching the constructor; the two have different
    // types, so swapping them would not compile.
    com.lorsalin.live.LiveBaseViewModel instance = newInstance(contributorRepositoryProvider.get(), liveRepositoryProvider.get());
    // Field writes must follow construction, since they target the instance that newInstance just
    // returned.
    LiveBaseViewModel_MembersInjector.injectBriefProfileRepository(instance, briefProfileRepositoryProvider.get());
    LiveBaseViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
    return instance;
  }
}
