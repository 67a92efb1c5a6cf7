/*
 * Builds ProfileViewModel instances for Dagger. The six providers passed to the constructor or to
 * create() are stored, and get() pulls one value from each and hands them to newInstance(), which
 * calls the ProfileViewModel constructor. No provider is read until get() runs. The view model
 * constructor takes seven arguments but only six providers exist, because the BlockRepository
 * provider is read twice.
 */
package com.jalberex.video.chat.business.profile;

import com.jalberex.video.chat.business.date.DateRepository;
import com.jalberex.video.chat.business.intracity.SameCityRepository;
import com.jalberex.video.chat.business.mine.MineRespository;

import unnamed.BlockRepository;
import dagger.internal.Factory;
import com.jalberex.video.chat.business.profile.FollowRepository;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<SameCityRepository> sameCityRepositoryProvider;

  /**
   * Despite its name, this field holds the BlockRepository provider. get() reads it for both the
   * fourth and the seventh view model argument.
   */
  private final Provider<BlockRepository> reportRepositoryProvider;

  private final Provider<MineRespository> mineRepositoryProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  public ProfileViewModelFactory(Provider<ProfileRepository> respositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SameCityRepository> sameRespositoryProvider,
      Provider<BlockRepository> reportRespositoryAndRepositoryProvider,
      Provider<MineRespository> mineRespositoryProvider, Provider<DateRepository> dateProvider) {
    this.profileRepositoryProvider = respositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.sameCityRepositoryProvider = sameRespositoryProvider;
    this.reportRepositoryProvider = reportRespositoryAndRepositoryProvider;
    this.mineRepositoryProvider = mineRespositoryProvider;
    this.dateRepositoryProvider = dateProvider;
  }

  public static ProfileViewModelFactory create(Provider<ProfileRepository> respositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SameCityRepository> sameRespositoryProvider,
      Provider<BlockRepository> reportRespositoryAndRepositoryProvider,
      Provider<MineRespository> mineRespositoryProvider, Provider<DateRepository> dateProvider) {
    return new ProfileViewModelFactory(respositoryProvider, followRepositoryProvider, sameRespositoryProvider, reportRespositoryAndRepositoryProvider, mineRespositoryProvider, dateProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build the view model without
   * providers. The arguments reach the ProfileViewModel constructor in this same order. The two
   * BlockRepository parameters share a type, so swapping them still compiles and must be avoided
   * by hand.
   */
  public static ProfileViewModel newInstance(ProfileRepository respository,
      FollowRepository followRepository, SameCityRepository sameRespository,
      BlockRepository reportRespositoryAndRepository, MineRespository mineRespository,
      DateRepository date, BlockRepository reportRespository) {
    return new ProfileViewModel(respository, followRepository, sameRespository, reportRespositoryAndRepository, mineRespository, date, reportRespository);
  }

  /**
   * reportRepositoryProvider.get() is called twice. Whether both BlockRepository arguments are one
   * object or two depends on how that provider is scoped. Arguments are evaluated left to right,
   * so if any provider throws, the ones before it have already been asked and no view model is
   * built.
   */
  @Override
  public ProfileViewModel get() {
    // One provider supplies both report repository parameters.
    return newInstance(profileRepositoryProvider.get(), followRepositoryProvider.get(), sameCityRepositoryProvider.get(), reportRepositoryProvider.get(), mineRepositoryProvider.get(), dateRepositoryProvider.get(), reportRepositoryProvider.get());
  }
}
