package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import unnamed.AppExecutors;
import unnamed.FragmentInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * PhraseListFragment gets only the base-fragment members: Android injector, view model factory and
 * executors. It has no fields of its own.
 */
public final class PhraseListFragmentMembersInjector implements i02<PhraseListFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final fs2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final fs2<AppExecutors> appExecutorsProvider;

  public PhraseListFragmentMembersInjector(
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
  public static i02<PhraseListFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    return new PhraseListFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(PhraseListFragment instance) {
    FragmentInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
