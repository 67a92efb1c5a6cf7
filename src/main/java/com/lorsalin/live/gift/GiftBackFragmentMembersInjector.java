/*
 * Fills the injected fields of a GiftBackFragment. It sets the Android injector, the
 * ViewModelProvider.Factory and the AppExecutors through shared helpers, then a LiveViewModel in
 * the fragment's liveVM field. The providers are stored at construction and only read inside
 * injectMembers, one get per provider per call. injectLiveViewModel is static and sets only
 * liveVM, so it can be used on its own.
 */
package com.lorsalin.live.gift;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.lorsalin.live.business.LiveViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

@SuppressWarnings("all")
public final class GiftBackFragmentMembersInjector implements MembersInjector<GiftBackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the LiveViewModel placed in GiftBackFragment.liveVM. It is resolved independently of
   * the view model factory field.
   */
  private final Provider<LiveViewModel> liveViewModelProvider;

  public GiftBackFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  public static MembersInjector<GiftBackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    return new GiftBackFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, liveViewModelProvider);
  }

  @Override
  public void injectMembers(GiftBackFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The liveVM field is filled after the Android injector, the factory and the executors.
    injectLiveViewModel(instance, liveViewModelProvider.get());
  }

  /**
   * Assigns liveVM directly, so the fragment must keep that field reachable from this package.
   * Renaming it needs an update here.
   */
  public static void injectLiveViewModel(GiftBackFragment instance, LiveViewModel liveViewModel) {
    instance.liveVM = liveViewModel;
  }
}
