/*
 * Fills the injected fields of a MultiRoomListFragment. The Android injector, view model factory
 * and AppExecutors go in through shared helpers. A LiveViewModel then goes into the fragment's
 * viewModel field. injectMembers pulls one value from each stored provider per call and applies
 * them in a fixed sequence, base fields first. injectLiveViewModel is static, so it can set the
 * field on an instance without the other three injections.
 */
package com.lorsalin.live.business.live.multi;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.lorsalin.live.business.LiveViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

@SuppressWarnings("all")
public final class MultiRoomListFragmentMembersInjector implements MembersInjector<MultiRoomListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Source of the LiveViewModel put into MultiRoomListFragment.viewModel. It is resolved
   * independently of the ViewModelProvider.Factory provider above it.
   */
  private final Provider<LiveViewModel> liveViewModelProvider;

  public MultiRoomListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LiveViewModel> liveViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  public static MembersInjector<MultiRoomListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LiveViewModel> liveViewModelProvider) {
    return new MultiRoomListFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, liveViewModelProvider);
  }

  @Override
  public void injectMembers(MultiRoomListFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // Set last, after the Android injector, the factory and the executors have been assigned.
    injectLiveViewModel(instance, liveViewModelProvider.get());
  }

  /**
   * Assigns viewModel directly, so the field must not become private or be renamed without
   * updating this method. Calling it alone sets only this one field.
   */
  public static void injectLiveViewModel(MultiRoomListFragment instance,
      LiveViewModel liveViewModel) {
    instance.viewModel = liveViewModel;
  }
}
