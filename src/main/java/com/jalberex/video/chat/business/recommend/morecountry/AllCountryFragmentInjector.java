/*
 * Sets the injected fields of an AllCountryFragment from four providers. injectMembers works from
 * base class to subclass: the Android injector for the dialog-fragment base, the view-model
 * factory and executors for the shared base fragment, and then the RecommendViewModel placed in
 * the fragment's vm field. It uses the same view-model type as the live-chat screen, supplied
 * through its own provider.
 */
package com.jalberex.video.chat.business.recommend.morecountry;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllCountryFragmentInjector implements MembersInjector<AllCountryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RecommendViewModel> vmProvider;

  public AllCountryFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<AllCountryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendViewModel> vmProvider) {
    return new AllCountryFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * The value goes into the field vm by direct assignment, so that field must be visible from this
   * package.
   */
  public static void injectRecommendViewModel(AllCountryFragment instance,
      RecommendViewModel vm) {
    instance.vm = vm;
  }

  @Override
  public void injectMembers(AllCountryFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // Runs last, after all inherited fields are set, so vm is the final member assigned.
    injectRecommendViewModel(instance, vmProvider.get());
  }
}
