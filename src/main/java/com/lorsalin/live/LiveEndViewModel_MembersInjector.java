/*
 * Fills the brief profile and follow repository fields of an already built LiveEndViewModel. It
 * declares no setters of its own: injectMembers reads its two providers and passes the values to
 * LiveBaseViewModel_MembersInjector, so the fields written are those reachable through the
 * LiveBaseViewModel type.
 */
package com.lorsalin.live;

import unnamed.BriefProfileRepository;
import unnamed.FollowRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveEndViewModel_MembersInjector implements MembersInjector<com.lorsalin.live.LiveEndViewModel> {
  private final Provider<BriefProfileRepository> briefProfileRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  public LiveEndViewModel_MembersInjector(
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    this.briefProfileRepositoryProvider = briefProfileRespositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  /**
   * Reads no provider here; both are queried on each injectMembers call.
   */
  public static MembersInjector<com.lorsalin.live.LiveEndViewModel> create(
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    return new LiveEndViewModel_MembersInjector(briefProfileRespositoryProvider, followRepositoryProvider);
  }

  @Override
  public void injectMembers(com.lorsalin.live.LiveEndViewModel instance) {
    // Same order as the factory's get(): brief profile, then follow.
    LiveBaseViewModel_MembersInjector.injectBriefProfileRepository(instance, briefProfileRepositoryProvider.get());
    LiveBaseViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
  }
}
