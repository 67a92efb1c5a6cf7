/*
 * Supplies a DiamondPopupDialogFragment with seven values: the Android injector, the view-model
 * factory and the executors its base classes take, then four view models written straight into its
 * own fields. The constructor or create stores one Provider per value, and injectMembers resolves
 * them in a fixed order, base-class members first. Each view model has its own static setter,
 * which maps the type to a field whose name does not always match it: AlbumPreviewViewModel goes
 * to vm and ProfileViewModel to unfollowModel.
 */
package com.jalberex.video.chat.business.message.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.album.preview.AlbumPreviewViewModel;
import com.jalberex.video.chat.business.mine.follow.FollowViewModel;
import com.jalberex.video.chat.business.profile.ProfileViewModel;
import com.lorsalin.live.CommonLiveViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

/**
 * Injects DiamondPopupDialogFragment with the base-class members plus four view models of
 * different types. Because every Provider type argument differs, swapping constructor arguments fails
 * to compile instead of filling the wrong field.
 */
public final class DiamondPopupDialogFragmentInjector implements MembersInjector<DiamondPopupDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<AlbumPreviewViewModel> albumPreviewViewModel;

  private final Provider<FollowViewModel> followViewModel;

  private final Provider<ProfileViewModel> profileViewModel;

  private final Provider<CommonLiveViewModel> commonLiveViewModel;

  /**
   * No null checks here; a null Provider only shows up as an exception at its get() in
   * injectMembers.
   */
  public DiamondPopupDialogFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AlbumPreviewViewModel> vmProvider,
      Provider<FollowViewModel> followViewModelProvider, Provider<ProfileViewModel> unfollowModelProvider,
      Provider<CommonLiveViewModel> commonVmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.albumPreviewViewModel = vmProvider;
    this.followViewModel = followViewModelProvider;
    this.profileViewModel = unfollowModelProvider;
    this.commonLiveViewModel = commonVmProvider;
  }

  /**
   * Creates a fresh injector on each call, passing the arguments on in constructor order; no value
   * is resolved yet.
   */
  public static MembersInjector<DiamondPopupDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AlbumPreviewViewModel> vmProvider,
      Provider<FollowViewModel> followViewModelProvider, Provider<ProfileViewModel> unfollowModelProvider,
      Provider<CommonLiveViewModel> commonVmProvider) {
    return new DiamondPopupDialogFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider, followViewModelProvider, unfollowModelProvider, commonVmProvider);
  }

  @Override
  public void injectMembers(DiamondPopupDialogFragment instance) {
    // Android injector of the Dagger base class
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    // The four view models are resolved one by one after the base-class members. If one get()
    // throws, the earlier fields are set and the later ones are not.
    injectAlbumPreviewViewModel(instance, albumPreviewViewModel.get());
    injectFollowViewModel(instance, followViewModel.get());
    injectProfileViewModel(instance, profileViewModel.get());
    injectCommonLiveViewModel(instance, commonLiveViewModel.get());
  }

  /**
   * Each static setter stores its argument as given, null included. The target field must be
   * visible from this package.
   */
  public static void injectAlbumPreviewViewModel(DiamondPopupDialogFragment instance,
      AlbumPreviewViewModel vm) {
    instance.vm = vm;
  }

  public static void injectFollowViewModel(DiamondPopupDialogFragment instance,
      FollowViewModel followViewModel) {
    instance.followViewModel = followViewModel;
  }

  public static void injectProfileViewModel(DiamondPopupDialogFragment instance,
      ProfileViewModel unfollowModel) {
    instance.unfollowModel = unfollowModel;
  }

  /**
   * Last write; once it returns, all seven values have been resolved and passed on.
   */
  public static void injectCommonLiveViewModel(DiamondPopupDialogFragment instance,
      CommonLiveViewModel commonVm) {
    instance.commonVm = commonVm;
  }
}
