/*
 * Dagger members injector for SelectCountryFragment that fills three fields from providers read
 * during injectMembers. The dispatching Android injector is set through the
 * DaggerAppCompatDialogFragment helper, and the view-model factory and executors through
 * BaseFragmentInjector. The subcomponent declared in SelectCountryFragmentModule is what injects
 * this fragment, so that is where these providers get used.
 */
package com.jalberex.video.chat.business.login.selectcountry;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCountryFragmentMembersInjector implements MembersInjector<SelectCountryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  public SelectCountryFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
  }

  /**
   * This wraps the constructor without validation, and the arguments must follow field order.
   */
  public static MembersInjector<SelectCountryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    return new SelectCountryFragmentMembersInjector(androidInjector, viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(SelectCountryFragment instance) {
    // The three values are fetched at injection time, not when the injector is built, so
    // late-bound provider values are still picked up.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
