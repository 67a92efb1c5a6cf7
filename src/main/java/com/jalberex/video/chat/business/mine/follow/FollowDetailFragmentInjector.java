/*
 * Injects a FollowDetailFragment's dependencies from four providers: the Android injector, a
 * ViewModelProvider.Factory, AppExecutors and a FollowViewModel. The constructor and create only
 * store the providers, and nothing is resolved until injectMembers runs. That method then takes
 * one value from each provider and writes it into the fragment through the matching static helper.
 */
package com.jalberex.video.chat.business.mine.follow;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowDetailFragmentInjector implements MembersInjector<FollowDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FollowViewModel> followViewModelProvider;

  public FollowDetailFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FollowViewModel> followViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.followViewModelProvider = followViewModelProvider;
  }

  public static MembersInjector<FollowDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FollowViewModel> followViewModelProvider) {
    return new FollowDetailFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, followViewModelProvider);
  }

  @Override
  public void injectMembers(FollowDetailFragment instance) {
    // The four fields are set in this fixed order, each from a fresh get() call, so a provider
    // that throws leaves the fields after it unset.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, followViewModelProvider.get());
  }

  /**
   * Being public and static, it can be called without an injector instance; it assigns vm as
   * given, with no null check, so whatever the provider returns, null included, lands in the
   * fragment.
   */
  public static void injectViewModel(FollowDetailFragment instance, FollowViewModel viewModel) {
    instance.vm = viewModel;
  }
}
