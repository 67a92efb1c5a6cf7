package com.jalberex.video.chat.business.message.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import unnamed.fs2;
import unnamed.i02;
import unnamed.w20;

/**
 * Injects only the members that GiftFragment's base classes declare. GiftFragment has no injected
 * field of its own. Every injectMembers call runs get() again on each held fs2.
 */
public final class GiftFragmentInjector implements i02<GiftFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjector;

  private final fs2<ViewModelProvider.Factory> viewModelFactory;

  private final fs2<AppExecutors> appExecutors;

  public GiftFragmentInjector(fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
  }

  public static i02<GiftFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    return new GiftFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * The Android injector goes in first, then the view-model factory, then the executors. Values
   * from get() are stored without any null check.
   */
  @Override
  public void injectMembers(GiftFragment instance) {
    // Android injector of the Dagger base class
    w20.b(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
