package com.lorsalin.live;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.album.preview.AlbumPreviewViewModel;
import com.jalberex.video.chat.business.message.vm.BriefProfileViewModel;
import com.jalberex.video.chat.business.mine.follow.FollowViewModel;
import com.jalberex.video.chat.business.profile.ProfileViewModel;
import com.jalberex.video.chat.business.recharge.RechargeViewModel;
import com.lorsalin.live.business.LiveViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the base-fragment fields plus seven view models directly on ShowLiveFragment. The view
 * models come straight from their providers, not through the fragment's ViewModelProvider.Factory.
 * So this class does not tie them to any ViewModelStore.
 */
public final class ShowLiveFragmentInjector implements MembersInjector<ShowLiveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AlbumPreviewViewModel> albumPreviewViewModelProvider;

  private final Provider<FollowViewModel> followViewModelProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<CommonLiveViewModel> commonLiveViewModelProvider;

  private final Provider<BriefProfileViewModel> briefProfileViewModelProvider;

  private final Provider<LiveViewModel> liveViewModelProvider;

  private final Provider<RechargeViewModel> rechargeViewModelProvider;

  /**
   * Parameter names do not match what they carry. unfollowModelProvider is the ProfileViewModel
   * provider, profileViewModelProvider is the BriefProfileViewModel one, and giftViewModelProvider
   * is the LiveViewModel one. Go by the types, not the names.
   */
  public ShowLiveFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AlbumPreviewViewModel> albumPreviewProvider,
      Provider<FollowViewModel> followViewModelProvider,
      Provider<ProfileViewModel> unfollowModelProvider,
      Provider<CommonLiveViewModel> commonVmProvider,
      Provider<BriefProfileViewModel> profileViewModelProvider,
      Provider<LiveViewModel> giftViewModelProvider,
      Provider<RechargeViewModel> rechargeVMProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.albumPreviewViewModelProvider = albumPreviewProvider;
    this.followViewModelProvider = followViewModelProvider;
    this.profileViewModelProvider = unfollowModelProvider;
    this.commonLiveViewModelProvider = commonVmProvider;
    this.briefProfileViewModelProvider = profileViewModelProvider;
    this.liveViewModelProvider = giftViewModelProvider;
    this.rechargeViewModelProvider = rechargeVMProvider;
  }

  /**
   * Arguments are passed positionally in constructor order. Each has a distinct Provider type, so
   * swapping two of them fails to compile.
   */
  public static MembersInjector<ShowLiveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AlbumPreviewViewModel> albumPreviewProvider,
      Provider<FollowViewModel> followViewModelProvider,
      Provider<ProfileViewModel> unfollowModelProvider,
      Provider<CommonLiveViewModel> commonVmProvider,
      Provider<BriefProfileViewModel> profileViewModelProvider,
      Provider<LiveViewModel> giftViewModelProvider,
      Provider<RechargeViewModel> rechargeVMProvider) {
    return new ShowLiveFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, albumPreviewProvider, followViewModelProvider, unfollowModelProvider, commonVmProvider, profileViewModelProvider, giftViewModelProvider, rechargeVMProvider);
  }

  /**
   * These static setters write fields directly, so the target fields on ShowLiveFragment must stay
   * accessible from this package. No null check is made.
   */
  public static void injectAlbumPreviewViewModel(ShowLiveFragment instance,
      AlbumPreviewViewModel albumPreview) {
    instance.albumPreviewViewModel = albumPreview;
  }

  public static void injectCommonLiveViewModel(ShowLiveFragment instance,
      CommonLiveViewModel commonVm) {
    instance.commonLiveViewModel = commonVm;
  }

  public static void injectFollowViewModel(ShowLiveFragment instance,
      FollowViewModel followViewModel) {
    instance.followViewModel = followViewModel;
  }

  public static void injectLiveViewModel(ShowLiveFragment instance,
      LiveViewModel giftViewModel) {
    instance.liveViewModel = giftViewModel;
  }

  public static void injectBriefProfileViewModel(ShowLiveFragment instance,
      BriefProfileViewModel profileViewModel) {
    instance.briefProfileViewModel = profileViewModel;
  }

  public static void injectRechargeViewModel(ShowLiveFragment instance,
      RechargeViewModel rechargeVM) {
    instance.rechargeViewModel = rechargeVM;
  }

  public static void injectProfileViewModel(ShowLiveFragment instance,
      ProfileViewModel unfollowModel) {
    instance.profileViewModel = unfollowModel;
  }

  /**
   * Base-fragment fields go in before the view models, matching the order of the other fragment
   * injectors. Every provider is queried again on each call.
   */
  @Override
  public void injectMembers(ShowLiveFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, this.appExecutorsProvider.get());
    injectAlbumPreviewViewModel(instance, this.albumPreviewViewModelProvider.get());
    injectFollowViewModel(instance, this.followViewModelProvider.get());
    injectProfileViewModel(instance, this.profileViewModelProvider.get());
    injectCommonLiveViewModel(instance, this.commonLiveViewModelProvider.get());
    injectBriefProfileViewModel(instance, this.briefProfileViewModelProvider.get());
    injectLiveViewModel(instance, this.liveViewModelProvider.get());
    injectRechargeViewModel(instance, this.rechargeViewModelProvider.get());
  }
}
