/*
 * Fills a BackPackFragment's injectable fields from four providers: the Android injector, the
 * ViewModel factory, the executors and a BackPackViewModel. A caller builds an instance through
 * create and then calls injectMembers for each fragment, or calls the static injectViewModel alone
 * when it already holds a view model. Each injectMembers call asks every provider for exactly one
 * value, so whether fragments share an object or get their own depends on how each provider is
 * bound, not on this class.
 */
package com.jalberex.video.chat.business.mine.backpack;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BackPackFragmentMembersInjector implements MembersInjector<BackPackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<BackPackViewModel> viewModel;

  public BackPackFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BackPackViewModel> viewModelProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.viewModel = viewModelProvider;
  }

  /**
   * Only wraps the constructor; providers are stored without being resolved, so a null provider
   * fails only when injectMembers calls get on it.
   */
  public static MembersInjector<BackPackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BackPackViewModel> viewModelProvider) {
    return new BackPackFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  /**
   * Assigns the field directly from outside the fragment's class, so BackPackFragment.viewModel
   * must stay non-private and in this package; a null instance throws NullPointerException.
   */
  public static void injectViewModel(BackPackFragment instance, BackPackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(BackPackFragment instance) {
    // Android injector first, then the two base-class fields, then the fragment's own view model,
    // so superclass members are in place before the subclass member is set.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectViewModel(instance, viewModel.get());
  }
}
