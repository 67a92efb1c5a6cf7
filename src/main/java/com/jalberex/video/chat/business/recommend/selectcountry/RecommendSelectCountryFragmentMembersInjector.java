/*
 * Injects a RecommendSelectCountryFragment with four dependencies, each read from its own provider
 * at injection time. injectMembers first sets the dispatching injector through the
 * DaggerAppCompatDialogFragment helper. It then sets the view-model factory and the executors
 * through BaseFragmentInjector, and finally the fragment's own vm field. injectViewModel is
 * static, so the field write can be reused without building this injector.
 */
package com.jalberex.video.chat.business.recommend.selectcountry;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecommendSelectCountryFragmentMembersInjector implements MembersInjector<RecommendSelectCountryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the object written straight into the fragment's vm field, kept apart from the factory
   * that viewModelFactoryProvider supplies to the base class.
   */
  private final Provider<RecommendSelectCountryViewModel> vmProvider;

  public RecommendSelectCountryFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendSelectCountryViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<RecommendSelectCountryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendSelectCountryViewModel> vmProvider) {
    return new RecommendSelectCountryFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * Assigns the vm field directly, so the field must be reachable from this package; whatever is
   * passed, null included, is stored as is.
   */
  public static void injectViewModel(RecommendSelectCountryFragment instance,
      RecommendSelectCountryViewModel viewModel) {
    instance.vm = viewModel;
  }

  @Override
  public void injectMembers(RecommendSelectCountryFragment instance) {
    // Superclass fields are set first (the dialog-fragment injector, then the base fragment's
    // factory and executors), and the fragment's own vm is set last. Each provider's get runs once
    // per call, so every injected fragment receives whatever instance each provider returns at
    // that moment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.jalberex.video.chat.base.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.jalberex.video.chat.base.BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, vmProvider.get());
  }
}
