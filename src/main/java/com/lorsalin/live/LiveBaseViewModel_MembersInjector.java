/*
 * Fills the brief profile and follow repository fields of a LiveBaseViewModel. Its two static
 * setters are also used by the factories for LiveBaseViewModel, LiveEndViewModel and
 * ShowLiveViewModel, and by the injectors of the last two. That works because those view models
 * are passed where a LiveBaseViewModel is expected.
 */
package com.lorsalin.live;

import unnamed.BriefProfileRepository;
import unnamed.FollowRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveBaseViewModel_MembersInjector implements MembersInjector<com.lorsalin.live.LiveBaseViewModel> {
  private final Provider<BriefProfileRepository> briefProfileRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  public LiveBaseViewModel_MembersInjector(
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    this.briefProfileRepositoryProvider = briefProfileRespositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  public static MembersInjector<com.lorsalin.live.LiveBaseViewModel> create(
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    return new LiveBaseViewModel_MembersInjector(briefProfileRespositoryProvider, followRepositoryProvider);
  }

  /**
   * Typed on LiveBaseViewModel so any subtype can be passed; the field is assigned directly with
   * no null check.
   */
  public static void injectBriefProfileRepository(com.lorsalin.live.LiveBaseViewModel instance,
      BriefProfileRepository briefProfileRespository) {
    instance.briefProfileRespository = briefProfileRespository;
  }

  public static void injectFollowRepository(com.lorsalin.live.LiveBaseViewModel instance,
      FollowRepository followRepository) {
    instance.followRepository = followRepository;
  }

  @Override
  public void injectMembers(com.lorsalin.live.LiveBaseViewModel instance) {
    // Brief profile is written before follow, and each provider is read once per call.
    injectBriefProfileRepository(instance, briefProfileRepositoryProvider.get());
    injectFollowRepository(instance, followRepositoryProvider.get());
  }
}
