/*
 * Writes five repository dependencies into the fields of an existing CommonLiveViewModel. Each
 * static inject method assigns one field directly and is shared with CommonLiveViewModelFactory,
 * which calls them just after construction. injectMembers does the same for an instance built
 * elsewhere, reading each stored provider once. Since the writes are plain field assignments from
 * another class, those fields are reachable within com.lorsalin.live and cannot be private.
 */
package com.lorsalin.live;

import com.jalberex.video.chat.business.profile.ProfileRepository;
import com.lorsalin.live.business.LiveRepository;

import unnamed.BriefProfileRepository;
import unnamed.ContributorRepository;
import unnamed.FollowRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonLiveViewModel_MembersInjector implements MembersInjector<com.lorsalin.live.CommonLiveViewModel> {
  private final Provider<BriefProfileRepository> briefProfileRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<com.lorsalin.live.business.LiveRepository> liveRepositoryProvider;

  private final Provider<ContributorRepository> contributorRepositoryProvider;

  private final Provider<com.jalberex.video.chat.business.profile.ProfileRepository> profileRepositoryProvider;

  /**
   * Stores the five providers without calling them; create and the field declarations use the same
   * order as this parameter list.
   */
  public CommonLiveViewModel_MembersInjector(
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<LiveRepository> liveRespostitoryProvider,
      Provider<ContributorRepository> contributorRespostitoryProvider,
      Provider<ProfileRepository> profileRespositoryProvider) {
    this.briefProfileRepositoryProvider = briefProfileRespositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.liveRepositoryProvider = liveRespostitoryProvider;
    this.contributorRepositoryProvider = contributorRespostitoryProvider;
    this.profileRepositoryProvider = profileRespositoryProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, and reads no provider;
   * values are only requested when injectMembers runs.
   */
  public static MembersInjector<com.lorsalin.live.CommonLiveViewModel> create(
      Provider<BriefProfileRepository> briefProfileRespositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<LiveRepository> liveRespostitoryProvider,
      Provider<ContributorRepository> contributorRespostitoryProvider,
      Provider<ProfileRepository> profileRespositoryProvider) {
    return new CommonLiveViewModel_MembersInjector(briefProfileRespositoryProvider, followRepositoryProvider, liveRespostitoryProvider, contributorRespostitoryProvider, profileRespositoryProvider);
  }

  /**
   * Assigns whatever it is given, null included, with no check; a second call overwrites the
   * earlier value.
   */
  public static void injectBriefProfileRepository(com.lorsalin.live.CommonLiveViewModel instance,
      BriefProfileRepository briefProfileRespository) {
    instance.briefProfileRespository = briefProfileRespository;
  }

  /**
   * Like the other setters here, it is public and static, so the factory can fill a view model
   * without creating an injector object.
   */
  public static void injectFollowRepository(com.lorsalin.live.CommonLiveViewModel instance,
      FollowRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectLiveRepository(com.lorsalin.live.CommonLiveViewModel instance,
      LiveRepository liveRespostitory) {
    instance.liveRespostitory = liveRespostitory;
  }

  public static void injectContributorRepository(com.lorsalin.live.CommonLiveViewModel instance,
      ContributorRepository contributorRespostitory) {
    instance.contributorRespostitory = contributorRespostitory;
  }

  public static void injectProfileRepository(com.lorsalin.live.CommonLiveViewModel instance,
      ProfileRepository profileRespository) {
    instance.profileRespository = profileRespository;
  }

  /**
   * Obtains a fresh value from each of the five providers, in the same order the factory uses;
   * running it twice on one instance replaces every field with whatever the providers return the
   * second time.
   */
  @Override
  public void injectMembers(com.lorsalin.live.CommonLiveViewModel instance) {
    injectBriefProfileRepository(instance, briefProfileRepositoryProvider.get());
    injectFollowRepository(instance, followRepositoryProvider.get());
    injectLiveRepository(instance, liveRepositoryProvider.get());
    injectContributorRepository(instance, contributorRepositoryProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }
}
