package com.jalberex.video.chat.business.recommend.selectcountry;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import unnamed.FragmentInjector;
import unnamed.fs2;
import unnamed.i02;

/**
 * Fills a RecommendSelectCountryFragment in four steps: the dispatching injector, the
 * base-fragment view-model factory and executors, and then the fragment's own viewModel.
 */
public final class RecommendSelectCountryFragmentMembersInjector implements i02<RecommendSelectCountryFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final fs2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final fs2<AppExecutors> appExecutorsProvider;

  private final fs2<RecommendSelectCountryViewModel> vmProvider;

  public RecommendSelectCountryFragmentMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider,
      fs2<RecommendSelectCountryViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.vmProvider = vmProvider;
  }

  public static i02<RecommendSelectCountryFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider,
      fs2<RecommendSelectCountryViewModel> vmProvider) {
    return new RecommendSelectCountryFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * Assigns the field directly, so viewModel has to stay reachable from this package. The argument
   * is stored as given, with no null check.
   */
  public static void injectViewModel(RecommendSelectCountryFragment instance,
      RecommendSelectCountryViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(RecommendSelectCountryFragment instance) {
    // The base-fragment members are set first and the fragment's own viewModel last. Each
    // provider's get() runs once per injection.
    FragmentInjector.inject(instance, androidInjectorProvider.get());
    com.jalberex.video.chat.base.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.jalberex.video.chat.base.BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, vmProvider.get());
  }
}
