/*
 * Injects FeedBackFragment in order. It sets the dispatching injector inherited from
 * DaggerAppCompatDialogFragment, then the view model factory and the executors through
 * BaseFragmentInjector, and finally a MainViewModel stored in the fragment's viewModel field. The
 * four providers are fixed at construction and are read afresh on each injectMembers call.
 */
package com.jalberex.video.chat.business.main;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBackFragmentMembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MainViewModel> viewModelProvider;

  public FeedBackFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<MainViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = vmProvider;
  }

  public static MembersInjector<FeedBackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<MainViewModel> vmProvider) {
    return new FeedBackFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * Assigns the package-visible viewModel field directly. Being static, it can be called without
   * building an injector.
   */
  public static void setViewModel(FeedBackFragment instance, MainViewModel vm) {
    instance.viewModel = vm;
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // Runs before the fragment-specific setter, keeping base-class fields ahead of subclass fields
    // as Dagger does.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The provider is called once per injection. If the binding is unscoped, each fragment gets
    // its own MainViewModel; otherwise fragments share the scoped one.
    setViewModel(instance, viewModelProvider.get());
  }
}
