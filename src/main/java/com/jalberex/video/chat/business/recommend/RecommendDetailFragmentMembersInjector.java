/*
 * Injects an existing RecommendDetailFragment with five values. The three shared ones are set by
 * helper methods, then two view models are written directly into their fields. The
 * RecommendViewModel goes into viewModel and the RecommendSelectCountryViewModel into
 * moreViewModel, each from its own provider. Each provider is read once per injectMembers() call.
 */
package com.jalberex.video.chat.business.recommend;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel;
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommendDetailFragmentMembersInjector implements MembersInjector<RecommendDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RecommendViewModel> recommendViewModelProvider;

  /**
   * Supplies moreViewModel. It arrives as the constructor's last argument, named moreVmProvider
   * there.
   */
  private final Provider<RecommendSelectCountryViewModel> selectCountryViewModelProvider;

  public RecommendDetailFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendViewModel> vmProvider,
      Provider<RecommendSelectCountryViewModel> moreVmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.recommendViewModelProvider = vmProvider;
    this.selectCountryViewModelProvider = moreVmProvider;
  }

  public static MembersInjector<RecommendDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendViewModel> vmProvider,
      Provider<RecommendSelectCountryViewModel> moreVmProvider) {
    return new RecommendDetailFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider, moreVmProvider);
  }

  /**
   * Writes moreViewModel directly, so that field must be visible from this package. Being static,
   * it lets a caller set the field without any of the providers.
   */
  public static void injectSelectCountryViewModel(RecommendDetailFragment instance,
      RecommendSelectCountryViewModel moreVm) {
    instance.moreViewModel = moreVm;
  }

  /**
   * Sets the fragment's viewModel field, not moreViewModel. The two inject methods differ only in
   * which field and type they take.
   */
  public static void injectRecommendViewModel(RecommendDetailFragment instance,
      RecommendViewModel vm) {
    instance.viewModel = vm;
  }

  /**
   * The two view model fields have different types, so their values cannot be swapped without a
   * compile error. viewModel is set before moreViewModel, so if the select-country provider
   * throws, viewModel is already set.
   */
  @Override
  public void injectMembers(RecommendDetailFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectRecommendViewModel(instance, recommendViewModelProvider.get());
    injectSelectCountryViewModel(instance, selectCountryViewModelProvider.get());
  }
}
