package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import unnamed.AppExecutors;
import unnamed.FragmentInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * MultiChatFragment receives only the base-fragment members: Android injector, view model factory
 * and executors. It has no extra fields.
 */
public final class MultiChatFragmentMembersInjector implements i02<MultiChatFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final fs2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final fs2<AppExecutors> appExecutorsProvider;

  public MultiChatFragmentMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Equivalent to the constructor. Providers are not called or checked until injectMembers runs.
   */
  public static i02<MultiChatFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    return new MultiChatFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(MultiChatFragment instance) {
    FragmentInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
