/*
 * Supplies a GiftListChipFragment with the three values its base classes take: the Android
 * injector, a ViewModelProvider.Factory and AppExecutors. The Providers are stored at construction
 * and resolved only inside injectMembers.
 */
package com.jalberex.video.chat.business.message.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

/**
 * Injects only the members that GiftListChipFragment's base classes declare. The fragment itself
 * adds no injected field. Each injectMembers call runs get() again on every Provider it keeps.
 */
public final class GiftListChipFragmentInjector implements MembersInjector<GiftListChipFragment> {
  /**
   * Calling injectMembers twice runs get() twice, so the fragment receives whatever the Provider
   * returns the second time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * No null checks here; a null Provider shows up as an exception at its get() in injectMembers.
   */
  public GiftListChipFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
  }

  /**
   * Returns a new, uncached injector on each call.
   */
  public static MembersInjector<GiftListChipFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new GiftListChipFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * The order is fixed: Android injector, then factory, then executors. If a get() throws, the
   * values after it are not passed on.
   */
  @Override
  public void injectMembers(GiftListChipFragment instance) {
    // Android injector of the Dagger base class
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
