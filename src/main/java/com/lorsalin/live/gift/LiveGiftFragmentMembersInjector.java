/*
 * Fills the injected fields of a LiveGiftFragment. The Android injector, the
 * ViewModelProvider.Factory and the AppExecutors are set through shared helpers. A LiveViewModel
 * then goes into the fragment's giftViewModel field. injectMembers resolves each of the four
 * stored providers once and applies the values in a fixed order. The provider, parameter and
 * helper use the name giftViewModel, but the type they carry is LiveViewModel.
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
public final class LiveGiftFragmentMembersInjector implements MembersInjector<LiveGiftFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Typed as a LiveViewModel provider despite the name. Its value becomes
   * LiveGiftFragment.giftViewModel.
   */
  private final Provider<LiveViewModel> giftViewModelProvider;

  public LiveGiftFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveViewModel> giftViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.giftViewModelProvider = giftViewModelProvider;
  }

  public static MembersInjector<LiveGiftFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveViewModel> giftViewModelProvider) {
    return new LiveGiftFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, giftViewModelProvider);
  }

  @Override
  public void injectMembers(LiveGiftFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // Runs last, after the three base-level fields are already set on the fragment.
    injectGiftViewModel(instance, giftViewModelProvider.get());
  }

  /**
   * Writes giftViewModel directly, so the field must stay visible from this package and must
   * accept a LiveViewModel.
   */
  public static void injectGiftViewModel(LiveGiftFragment instance, LiveViewModel giftViewModel) {
    instance.giftViewModel = giftViewModel;
  }
}
