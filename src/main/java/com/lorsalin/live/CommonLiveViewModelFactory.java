/*
 * Builds CommonLiveViewModel objects on demand: each get() constructs one through newInstance with
 * the LiveInPhoneUseCase, then writes five repository fields with the static setters of
 * CommonLiveViewModel_MembersInjector. The six providers are captured once in the constructor and
 * are only read afterwards. Each get() asks every provider for one value. Because construction
 * comes before the field writes, the view model's constructor runs while those five repository
 * fields are still unset.
 */
package com.lorsalin.live;

import com.jalberex.video.chat.business.profile.ProfileRepository;
import com.lorsalin.live.business.LiveRepository;

import unnamed.BriefProfileRepository;
import unnamed.ContributorRepository;
import dagger.internal.Factory;
import unnamed.FollowRepository;
import unnamed.LiveInPhoneUseCase;
import javax.inject.Provider;

public final class CommonLiveViewModelFactory implements Factory<com.lorsalin.live.CommonLiveViewModel> {
  private final Provider<LiveInPhoneUseCase> liveInPhoneUseCaseProvider;

  private final Provider<BriefProfileRepository> briefProfileRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<com.lorsalin.live.business.LiveRepository> liveRepositoryProvider;

  private final Provider<ContributorRepository> contributorRepositoryProvider;

  private final Provider<com.jalberex.video.chat.business.profile.ProfileRepository> profileRepositoryProvider;

  public CommonLiveViewModelFactory(
      Provider<LiveInPhoneUseCase> liveInPhoneUseCaseProvider,
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<LiveRepository> liveRespostitoryProvider,
      Provider<ContributorRepository> contributorRespostitoryProvider,
      Provider<ProfileRepository> profileRespositoryProvider) {
    this.liveInPhoneUseCaseProvider = liveInPhoneUseCaseProvider;
    this.briefProfileRepositoryProvider = briefProfileRespositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.liveRepositoryProvider = liveRespostitoryProvider;
    this.contributorRepositoryProvider = contributorRespostitoryProvider;
    this.profileRepositoryProvider = profileRespositoryProvider;
  }

  /**
   * Only forwards to the constructor; no provider is read here, so no dependency is resolved until
   * get() is called.
   */
  public static CommonLiveViewModelFactory create(
      Provider<LiveInPhoneUseCase> liveInPhoneUseCaseProvider,
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<LiveRepository> liveRespostitoryProvider,
      Provider<ContributorRepository> contributorRespostitoryProvider,
      Provider<ProfileRepository> profileRespositoryProvider) {
    return new CommonLiveViewModelFactory(liveInPhoneUseCaseProvider, briefProfileRespositoryProvider, followRepositoryProvider, liveRespostitoryProvider, contributorRespostitoryProvider, profileRespositoryProvider);
  }

  /**
   * Takes just the use case, so an object made here has none of the five repositories until the
   * injector setters are applied to it.
   */
  public static com.lorsalin.live.CommonLiveViewModel newInstance(
      LiveInPhoneUseCase liveInPhoneUseCase) {
    return new com.lorsalin.live.CommonLiveViewModel(liveInPhoneUseCase);
  }

  @Override
  public com.lorsalin.live.CommonLiveViewModel get() {
    // The use case provider is read before any repository provider, and each get() call results in
    // one new view model.
    com.lorsalin.live.CommonLiveViewModel instance = newInstance(liveInPhoneUseCaseProvider.get());
    // These writes go to the finished instance and keep the same order as
    // CommonLiveViewModel_MembersInjector.injectMembers: brief profile, follow, live, contributor,
    // profile.
    CommonLiveViewModel_MembersInjector.injectBriefProfileRepository(instance, briefProfileRepositoryProvider.get());
    CommonLiveViewModel_MembersInjector.injectFollowRepository(instance, followRepositoryProvider.get());
    CommonLiveViewModel_MembersInjector.injectLiveRepository(instance, liveRepositoryProvider.get());
    CommonLiveViewModel_MembersInjector.injectContributorRepository(instance, contributorRepositoryProvider.get());
    CommonLiveViewModel_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
    return instance;
  }
}
