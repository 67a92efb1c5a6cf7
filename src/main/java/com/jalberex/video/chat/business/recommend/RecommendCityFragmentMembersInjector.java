/*
 * Injects an existing RecommendCityFragment. The Android injector, the view model factory and the
 * app executors go in through shared helper methods. A RecommendViewModel from its own provider is
 * then written straight into the fragment's vm field. Each provider is read once per
 * injectMembers() call, in that order.
 */
package com.jalberex.video.chat.business.recommend;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommendCityFragmentMembersInjector implements MembersInjector<RecommendCityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RecommendViewModel> recommendViewModelProvider;

  public RecommendCityFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.recommendViewModelProvider = vmProvider;
  }

  public static MembersInjector<RecommendCityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendViewModel> vmProvider) {
    return new RecommendCityFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * Assigns the field directly, so RecommendCityFragment's vm must not be private. The view model
   * placed here comes from recommendViewModelProvider, separately from the
   * ViewModelProvider.Factory that is also injected.
   */
  public static void injectRecommendViewModel(RecommendCityFragment instance,
      RecommendViewModel vm) {
    instance.vm = vm;
  }

  /**
   * vm is set last. If an earlier provider throws, vm stays unset while the fields before the
   * failure remain set.
   */
  @Override
  public void injectMembers(RecommendCityFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectRecommendViewModel(instance, recommendViewModelProvider.get());
  }
}
