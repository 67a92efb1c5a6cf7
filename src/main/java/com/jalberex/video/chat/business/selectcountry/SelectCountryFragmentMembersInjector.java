/*
 * Fills a SelectCountryPhoneAreaCodeFragment with three dependencies, each held as a Provider and
 * resolved only when injectMembers runs: the Android injector, a ViewModelProvider.Factory and
 * AppExecutors. The Android injector goes through the DaggerAppCompatDialogFragment injector, and
 * the other two go through BaseFragmentInjector.
 */
package com.jalberex.video.chat.business.selectcountry;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCountryFragmentMembersInjector
        implements MembersInjector<SelectCountryPhoneAreaCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * These field names drop the Provider suffix of the constructor parameters but hold the same
   * providers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  public SelectCountryFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
  }

  public static MembersInjector<SelectCountryPhoneAreaCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new SelectCountryFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(SelectCountryPhoneAreaCodeFragment instance) {
    // The Dagger base-class member is set first, then the BaseFragmentInjector fields; each get()
    // runs once per injection.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
