/*
 * Injects a ShowLiveFragment with ten dependencies, each held as a provider. injectMembers first
 * sets the three base fields that every fragment here shares: the dispatching injector, the
 * view-model factory and the executors. It then assigns seven view models straight into the
 * fragment's own fields. These view models come from providers rather than from the injected
 * ViewModelProvider.Factory. The static inject methods let other code set a single field without
 * building this injector.
 */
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
 * Every call to injectMembers makes ten provider calls, three for the base fields and seven for
 * the view models.
 */
public final class ShowLiveFragmentInjector implements MembersInjector<ShowLiveFragment> {
  /**
   * Like the other fields, it holds a provider, and the provider is resolved once on each
   * injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * These seven providers map one-to-one to the fragment's view-model fields, and each matches the
   * static inject method with the same type.
   */
  private final Provider<AlbumPreviewViewModel> albumPreviewViewModelProvider;

  private final Provider<FollowViewModel> followViewModelProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<CommonLiveViewModel> commonLiveViewModelProvider;

  private final Provider<BriefProfileViewModel> briefProfileViewModelProvider;

  private final Provider<LiveViewModel> liveViewModelProvider;

  private final Provider<RechargeViewModel> rechargeViewModelProvider;

  /**
   * Constructor parameters must keep this order, because create passes its arguments to the
   * constructor by position.
   */
  public ShowLiveFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AlbumPreviewViewModel> albumPreviewViewModelProvider,
      Provider<FollowViewModel> followViewModelProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<CommonLiveViewModel> commonLiveViewModelProvider,
      Provider<BriefProfileViewModel> briefProfileViewModelProvider,
      Provider<LiveViewModel> liveViewModelProvider,
      Provider<RechargeViewModel> rechargeViewModelProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.albumPreviewViewModelProvider = albumPreviewViewModelProvider;
    this.followViewModelProvider = followViewModelProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.commonLiveViewModelProvider = commonLiveViewModelProvider;
    this.briefProfileViewModelProvider = briefProfileViewModelProvider;
    this.liveViewModelProvider = liveViewModelProvider;
    this.rechargeViewModelProvider = rechargeViewModelProvider;
  }

  /**
   * Builds the injector without touching any provider, so none of the ten dependencies is created
   * until a fragment is injected.
   */
  public static MembersInjector<ShowLiveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AlbumPreviewViewModel> albumPreviewViewModelProvider,
      Provider<FollowViewModel> followViewModelProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<CommonLiveViewModel> commonLiveViewModelProvider,
      Provider<BriefProfileViewModel> briefProfileViewModelProvider,
      Provider<LiveViewModel> liveViewModelProvider,
      Provider<RechargeViewModel> rechargeViewModelProvider) {
    return new ShowLiveFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, albumPreviewViewModelProvider, followViewModelProvider, profileViewModelProvider, commonLiveViewModelProvider, briefProfileViewModelProvider, liveViewModelProvider, rechargeViewModelProvider);
  }

  /**
   * Each static helper writes a field directly, so the matching field on ShowLiveFragment must be
   * visible within this package and must not be final.
   */
  public static void injectAlbumPreviewViewModel(ShowLiveFragment instance,
      AlbumPreviewViewModel albumPreviewViewModel) {
    instance.albumPreviewViewModel = albumPreviewViewModel;
  }

  public static void injectCommonLiveViewModel(ShowLiveFragment instance,
      CommonLiveViewModel commonLiveViewModel) {
    instance.commonLiveViewModel = commonLiveViewModel;
  }

  public static void injectFollowViewModel(ShowLiveFragment instance,
      FollowViewModel followViewModel) {
    instance.followViewModel = followViewModel;
  }

  public static void injectLiveViewModel(ShowLiveFragment instance,
      LiveViewModel liveViewModel) {
    instance.liveViewModel = liveViewModel;
  }

  public static void injectBriefProfileViewModel(ShowLiveFragment instance,
      BriefProfileViewModel briefProfileViewModel) {
    instance.briefProfileViewModel = briefProfileViewModel;
  }

  public static void injectRechargeViewModel(ShowLiveFragment instance,
      RechargeViewModel rechargeViewModel) {
    instance.rechargeViewModel = rechargeViewModel;
  }

  public static void injectProfileViewModel(ShowLiveFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  /**
   * The helper methods above are declared in a different order from the one used here; this
   * method's order is the one that runs.
   */
  @Override
  public void injectMembers(ShowLiveFragment instance) {
    // The three base assignments run before any view model is resolved, so a failure in a
    // view-model provider leaves these base fields set.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, this.appExecutorsProvider.get());
    // From here the view models are assigned in constructor order: album preview, follow, profile,
    // common live, brief profile, live and recharge.
    injectAlbumPreviewViewModel(instance, this.albumPreviewViewModelProvider.get());
    injectFollowViewModel(instance, this.followViewModelProvider.get());
    injectProfileViewModel(instance, this.profileViewModelProvider.get());
    injectCommonLiveViewModel(instance, this.commonLiveViewModelProvider.get());
    injectBriefProfileViewModel(instance, this.briefProfileViewModelProvider.get());
    injectLiveViewModel(instance, this.liveViewModelProvider.get());
    // If an earlier provider throws, this field and any others not yet reached stay unset on the
    // fragment.
    injectRechargeViewModel(instance, this.rechargeViewModelProvider.get());
  }
}
