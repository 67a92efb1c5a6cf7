/*
 * Populates a MatchingFragment's injected fields from four providers. injectMembers fetches each
 * value and assigns them base-first: the Android injector of the dialog-fragment base, then the
 * view-model factory and executors held by the common base fragment, then the RoleViewModel stored
 * in the fragment's viewModel field. create is the entry point that builds this injector from its
 * providers.
 */
package com.jalberex.video.chat.business.recommend.match;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchingFragmentInjector implements MembersInjector<MatchingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RoleViewModel> viewModelProvider;

  public MatchingFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<RoleViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MatchingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<RoleViewModel> viewModelProvider) {
    return new MatchingFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  /**
   * Writes straight to the field, so viewModel has to stay visible from this package; the value
   * does not pass through the view-model factory injected alongside it.
   */
  public static void injectRoleViewModel(MatchingFragment instance, RoleViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(MatchingFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // Each injection asks the provider again, so the fragment gets whatever RoleViewModel that
    // binding yields at this moment.
    injectRoleViewModel(instance, viewModelProvider.get());
  }
}
