package com.jalberex.video.chat.business.record;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import unnamed.FragmentInjector;
import unnamed.fs2;
import unnamed.i02;

/**
 * Injects RecordFragment with the dispatching injector and the two base-fragment members. It sets
 * no view model field of its own.
 */
public final class RecordFragmentMembersInjector implements i02<RecordFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final fs2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final fs2<AppExecutors> appExecutorsProvider;

  public RecordFragmentMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static i02<RecordFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    return new RecordFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    // Order is the dispatching injector, then the view-model factory, then the executors. Each
    // provider's get() is called once per injectMembers call, and no value is cached here.
    FragmentInjector.inject(instance, androidInjectorProvider.get());
    com.jalberex.video.chat.base.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.jalberex.video.chat.base.BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
