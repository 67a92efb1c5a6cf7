/*
 * Fills the injected fields of a HotListFragment. The Android injector, the
 * ViewModelProvider.Factory and the AppExecutors are set through shared static helpers. Then a
 * LiveViewModel is written into the fragment's field named vm. The four providers are held from
 * construction and are only resolved inside injectMembers, each exactly once per call. The
 * fragment thus holds a view model factory and a ready LiveViewModel side by side.
 */
package com.lorsalin.live.business.live.hot;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.lorsalin.live.business.LiveViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

@SuppressWarnings("all")
public final class HotListFragmentMembersInjector implements MembersInjector<HotListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the LiveViewModel that lands in HotListFragment.vm. It is resolved separately from
   * the ViewModelProvider.Factory field.
   */
  private final Provider<LiveViewModel> liveViewModelProvider;

  public HotListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LiveViewModel> liveViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  public static MembersInjector<HotListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LiveViewModel> liveViewModelProvider) {
    return new HotListFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, liveViewModelProvider);
  }

  @Override
  public void injectMembers(HotListFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // Runs after the three base-level injections, so the vm field is the last one set.
    injectLiveViewModel(instance, liveViewModelProvider.get());
  }

  /**
   * Writes vm directly, so that field must stay reachable from this package. A rename on the
   * fragment has to be mirrored here.
   */
  public static void injectLiveViewModel(HotListFragment instance, LiveViewModel liveViewModel) {
    instance.vm = liveViewModel;
  }
}
