/*
 * Fills a RankDetailFragment's injected members from five providers kept since construction.
 * injectMembers first sets the base-class members: the Android injector goes through the
 * DaggerAppCompatDialogFragment setter, and the ViewModelProvider.Factory and AppExecutors go
 * through BaseFragmentInjector. It then writes a RankViewModel into the fragment's vm field and a
 * CommonLiveViewModel into commonVm. The two static setters are public, so they can be called on
 * their own with an already built view model, bypassing the providers.
 */
package com.jalberex.video.chat.business.recommend.ranking;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.lorsalin.live.CommonLiveViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RankDetailFragmentMembersInjector implements MembersInjector<RankDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Source of the object written to vm. It is taken straight from this provider, not made by the
   * ViewModelProvider.Factory injected alongside it.
   */
  private final Provider<RankViewModel> rankViewModelProvider;

  private final Provider<CommonLiveViewModel> commonLiveViewModelProvider;

  public RankDetailFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RankViewModel> rankViewModelProvider,
      Provider<CommonLiveViewModel> commonLiveViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.rankViewModelProvider = rankViewModelProvider;
    this.commonLiveViewModelProvider = commonLiveViewModelProvider;
  }

  public static MembersInjector<RankDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RankViewModel> rankViewModelProvider,
      Provider<CommonLiveViewModel> commonLiveViewModelProvider) {
    return new RankDetailFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rankViewModelProvider, commonLiveViewModelProvider);
  }

  @Override
  public void injectMembers(RankDetailFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectRankViewModel(instance, rankViewModelProvider.get());
    injectCommonLiveViewModel(instance, commonLiveViewModelProvider.get());
  }

  /**
   * Writes the field directly, so vm must stay reachable from this package. The argument is stored
   * as given, replacing any earlier value.
   */
  public static void injectRankViewModel(RankDetailFragment instance, RankViewModel rankViewModel) {
    instance.vm = rankViewModel;
  }

  /**
   * Same direct write for commonVm. It does no checking and overwrites whatever the field held.
   */
  public static void injectCommonLiveViewModel(RankDetailFragment instance,
      CommonLiveViewModel commonLiveViewModel) {
    instance.commonVm = commonLiveViewModel;
  }
}
