/*
 * Injects a RecordFragment with the three dependencies its base classes declare: the dispatching
 * Android injector, a view-model factory and the app executors. The providers are stored at
 * construction and read only inside injectMembers, so creating the injector builds no dependency.
 * Unlike the select-country fragment injector, it sets no field of the fragment's own.
 */
package com.jalberex.video.chat.business.record;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class RecordFragmentMembersInjector implements MembersInjector<RecordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public RecordFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<RecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new RecordFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    // Order runs from the dialog-fragment superclass down to the base fragment. Each get is called
    // once per injected fragment, so two fragments share an instance only if the provider itself
    // returns the same one.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.jalberex.video.chat.base.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.jalberex.video.chat.base.BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
