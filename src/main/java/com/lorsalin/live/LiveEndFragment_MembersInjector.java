/*
 * Injects a LiveEndFragment in four steps: the Android injector through the
 * DaggerAppCompatDialogFragment setter, the ViewModelProvider.Factory and AppExecutors through
 * BaseFragmentInjector, and last the fragment's own viewModel field. Only that final field is
 * written by a setter declared in this class.
 */
package com.lorsalin.live;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import unnamed.AppExecutors;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveEndFragment_MembersInjector implements MembersInjector<com.lorsalin.live.LiveEndFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies a LiveEndViewModel object straight from the graph, separate from the
   * ViewModelProvider.Factory injected beside it.
   */
  private final Provider<com.lorsalin.live.LiveEndViewModel> viewModelProvider;

  public LiveEndFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveEndViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Reads no provider; values are only fetched when injectMembers runs.
   */
  public static MembersInjector<com.lorsalin.live.LiveEndFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LiveEndViewModel> viewModelProvider) {
    return new LiveEndFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  /**
   * Plain field write with no check, so viewModel must be visible in this package; calling it
   * again replaces the earlier object.
   */
  public static void injectViewModel(com.lorsalin.live.LiveEndFragment instance,
      LiveEndViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(com.lorsalin.live.LiveEndFragment instance) {
    // The setters from other classes run before the fragment's own field is written, and each of
    // the four providers is read once per call.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
