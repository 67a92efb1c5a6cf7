package com.jalberex.video.chat.business.message.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.album.preview.AlbumPreviewViewModel;
import com.jalberex.video.chat.business.mine.follow.FollowViewModel;
import com.jalberex.video.chat.business.profile.ProfileViewModel;
import com.lorsalin.live.CommonLiveViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import unnamed.fs2;
import unnamed.i02;
import unnamed.w20;

/**
 * Injects DiamondPopupDialogFragment with the base-class members plus four view models of
 * different types. Because every fs2 type argument differs, swapping constructor arguments fails
 * to compile instead of filling the wrong field.
 */
public final class DiamondPopupDialogFragmentInjector implements i02<DiamondPopupDialogFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjector;

  private final fs2<ViewModelProvider.Factory> viewModelFactory;

  private final fs2<AppExecutors> appExecutors;

  private final fs2<AlbumPreviewViewModel> albumPreviewViewModel;

  private final fs2<FollowViewModel> followViewModel;

  private final fs2<ProfileViewModel> profileViewModel;

  private final fs2<CommonLiveViewModel> commonLiveViewModel;

  public DiamondPopupDialogFragmentInjector(fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider, fs2<AlbumPreviewViewModel> vmProvider,
      fs2<FollowViewModel> followViewModelProvider, fs2<ProfileViewModel> unfollowModelProvider,
      fs2<CommonLiveViewModel> commonVmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.albumPreviewViewModel = vmProvider;
    this.followViewModel = followViewModelProvider;
    this.profileViewModel = unfollowModelProvider;
    this.commonLiveViewModel = commonVmProvider;
  }

  public static i02<DiamondPopupDialogFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider, fs2<AlbumPreviewViewModel> vmProvider,
      fs2<FollowViewModel> followViewModelProvider, fs2<ProfileViewModel> unfollowModelProvider,
      fs2<CommonLiveViewModel> commonVmProvider) {
    return new DiamondPopupDialogFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider, followViewModelProvider, unfollowModelProvider, commonVmProvider);
  }

  /**
   * Base-class members go in first, then the four view models in field order. get() is called once
   * per field on each injection, and null results are stored unchanged.
   */
  @Override
  public void injectMembers(DiamondPopupDialogFragment instance) {
    // Android injector of the Dagger base class
    w20.b(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectAlbumPreviewViewModel(instance, albumPreviewViewModel.get());
    injectFollowViewModel(instance, followViewModel.get());
    injectProfileViewModel(instance, profileViewModel.get());
    injectCommonLiveViewModel(instance, commonLiveViewModel.get());
  }

  /**
   * Like the other inject helpers, this assigns a field directly, so the fragment must keep it
   * reachable from this package.
   */
  public static void injectAlbumPreviewViewModel(DiamondPopupDialogFragment instance,
      AlbumPreviewViewModel vm) {
    instance.albumPreviewViewModel = vm;
  }

  public static void injectFollowViewModel(DiamondPopupDialogFragment instance,
      FollowViewModel followViewModel) {
    instance.followViewModel = followViewModel;
  }

  /**
   * The ProfileViewModel goes into the fragment field named unfollowModel, not a field named after
   * its type. Renaming either side must keep the two paired.
   */
  public static void injectProfileViewModel(DiamondPopupDialogFragment instance,
      ProfileViewModel unfollowModel) {
    instance.unfollowModel = unfollowModel;
  }

  public static void injectCommonLiveViewModel(DiamondPopupDialogFragment instance,
      CommonLiveViewModel commonVm) {
    instance.commonLiveViewModel = commonVm;
  }
}
