/*
 * Injects a MatchRecordInnerFragment in four steps. The dagger-android dialog-fragment helper sets
 * the Android injector, and BaseFragmentInjector sets the view-model factory and executors. Last,
 * the MatchRecordViewModel is written straight into the fragment's vm field.
 * MatchRecordViewModelFactory builds that view model type from a MatchRecordUseCase and the
 * same-city repository.
 */
package com.jalberex.video.chat.business.match.record;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchRecordInnerFragment_MembersInjector implements MembersInjector<MatchRecordInnerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Filled from the constructor parameter vmProvider and read only in injectMembers.
   */
  private final Provider<MatchRecordViewModel> matchRecordViewModelProvider;

  public MatchRecordInnerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MatchRecordViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.matchRecordViewModelProvider = vmProvider;
  }

  public static MembersInjector<MatchRecordInnerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MatchRecordViewModel> vmProvider) {
    return new MatchRecordInnerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  @Override
  public void injectMembers(MatchRecordInnerFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The view model is set last, after the inherited members; each call asks the provider again,
    // so an unscoped binding gives each fragment instance its own view model.
    injectViewModel(instance, matchRecordViewModelProvider.get());
  }

  /**
   * Direct field write: vm must stay accessible from this package, and this method can be called
   * alone to replace the view model without the other injections.
   */
  public static void injectViewModel(MatchRecordInnerFragment instance,
      MatchRecordViewModel vm) {
    instance.vm = vm;
  }
}
