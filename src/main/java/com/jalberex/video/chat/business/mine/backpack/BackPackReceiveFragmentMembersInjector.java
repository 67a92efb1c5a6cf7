/*
 * Fills a BackPackReceiveFragment's fields from four providers: the Android injector, the
 * ViewModel factory, the executors and a BackPackViewModel, the same view model type
 * BackPackFragment receives. create builds the injector once, and injectMembers then resolves each
 * provider a single time per fragment; injectViewModel can be used on its own when a view model is
 * already at hand. Whether the two backpack fragments end up with one shared BackPackViewModel or
 * separate ones is decided by the provider's binding, not here.
 */
package com.jalberex.video.chat.business.mine.backpack;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BackPackReceiveFragmentMembersInjector implements MembersInjector<BackPackReceiveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<BackPackViewModel> viewModel;

  public BackPackReceiveFragmentMembersInjector(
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
   * Stores the providers as given; nothing is resolved until injectMembers runs, so a null
   * provider surfaces only then.
   */
  public static MembersInjector<BackPackReceiveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BackPackViewModel> viewModelProvider) {
    return new BackPackReceiveFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  /**
   * Direct field write, so the fragment's viewModel field must remain reachable from this package;
   * a null instance throws NullPointerException.
   */
  public static void injectViewModel(BackPackReceiveFragment instance, BackPackViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(BackPackReceiveFragment instance) {
    // Superclass members first (Android injector, then the base fragment's factory and executors),
    // then the subclass's view model last.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectViewModel(instance, viewModel.get());
  }
}
