/*
 * Fills the injectable members of a MatchMainFragment after the fragment has been created.
 * injectMembers first sets the Android injector through the dagger-android dialog-fragment helper,
 * then the view-model factory and executors through BaseFragmentInjector, and last assigns the
 * MatchMainViewModel straight to the fragment's viewModel field. Each call reads every provider
 * once.
 */
package com.jalberex.video.chat.business.match.home;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchMainFragment_MembersInjector implements MembersInjector<MatchMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The view model comes straight from this provider, separately from the
   * ViewModelProvider.Factory that is also injected; nothing in this class ties the two together.
   */
  private final Provider<MatchMainViewModel> viewModelProvider;

  public MatchMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MatchMainViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MatchMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MatchMainViewModel> viewModelProvider) {
    return new MatchMainFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MatchMainFragment instance) {
    // The helper's parameter type means MatchMainFragment must be a subtype that the
    // dagger-android dialog-fragment helper accepts.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay accessible from this package; it can also be
   * called alone to set the view model without running the other injections.
   */
  public static void injectViewModel(MatchMainFragment instance, MatchMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
