package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import unnamed.AppExecutors;
import unnamed.FragmentInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * GiftListChatBackFragment gets only the members shared by all base fragments: Android injector,
 * view model factory and executors. There are no extra fields.
 */
public final class GiftListChatBackFragmentMembersInjector implements i02<GiftListChatBackFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final fs2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final fs2<AppExecutors> appExecutorsProvider;

  public GiftListChatBackFragmentMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Same as calling the constructor. No provider is checked or called until injectMembers runs.
   */
  public static i02<GiftListChatBackFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    return new GiftListChatBackFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(GiftListChatBackFragment instance) {
    FragmentInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
