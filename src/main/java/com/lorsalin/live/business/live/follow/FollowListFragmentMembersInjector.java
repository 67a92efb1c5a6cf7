/*
 * Fills the injected fields of a FollowListFragment. It sets the Android injector, the
 * ViewModelProvider.Factory and the AppExecutors through shared helpers, then a LiveViewModel.
 * injectMembers resolves each provider once, in a fixed order. It finishes with
 * injectLiveViewModel, which writes straight into the fragment's viewModel field. The fragment
 * therefore ends up holding both a view model factory and a ready LiveViewModel instance.
 */
package com.lorsalin.live.business.live.follow;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.lorsalin.live.business.LiveViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

@SuppressWarnings("all")
public final class FollowListFragmentMembersInjector implements MembersInjector<FollowListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the object stored in FollowListFragment.viewModel. It is resolved independently of
   * the ViewModelProvider.Factory that is injected alongside it.
   */
  private final Provider<LiveViewModel> liveViewModelProvider;

  public FollowListFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LiveViewModel> liveViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  public static MembersInjector<FollowListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LiveViewModel> liveViewModelProvider) {
    return new FollowListFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, liveViewModelProvider);
  }

  @Override
  public void injectMembers(FollowListFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The fragment's own field is filled last, after the base-level fields are already in place.
    injectLiveViewModel(instance, liveViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay visible from this package. Renaming or
   * hiding that field needs a matching change here.
   */
  public static void injectLiveViewModel(FollowListFragment instance,
      LiveViewModel liveViewModel) {
    instance.viewModel = liveViewModel;
  }
}
