/*
 * Fills the brief profile and follow repository fields of an already built ShowLiveViewModel. It
 * reads its two providers and hands the values to the LiveBaseViewModel_MembersInjector setters.
 * It declares no setters of its own and leaves the three use cases and the two constructor
 * repositories untouched.
 */
package com.lorsalin.live;

import unnamed.BriefProfileRepository;
import unnamed.FollowRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowLiveViewModel_MembersInjector implements MembersInjector<com.lorsalin.live.ShowLiveViewModel> {
  private final Provider<BriefProfileRepository> briefProfileRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  public ShowLiveViewModel_MembersInjector(
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    this.briefProfileRepositoryProvider = briefProfileRespositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  /**
   * No provider is read at creation time.
   */
  public static MembersInjector<com.lorsalin.live.ShowLiveViewModel> create(
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    return new ShowLiveViewModel_MembersInjector(briefProfileRespositoryProvider, followRepositoryProvider);
  }

  @Override
  public void injectMembers(com.lorsalin.live.ShowLiveViewModel instance) {
    // Brief profile before follow, the same order as ShowLiveViewModelFactory.get().
    LiveBaseViewModel_MembersInjector.injectBriefProfileRepository(instance, briefProfileRepositoryProvider.get());
    LiveBaseViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
  }
}
