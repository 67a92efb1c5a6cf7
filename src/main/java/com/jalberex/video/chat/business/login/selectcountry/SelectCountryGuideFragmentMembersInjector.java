/*
 * Dagger members injector for SelectCountryGuideFragment, built from three providers that
 * injectMembers reads on every call. It first sets the dispatching Android injector through the
 * DaggerAppCompatDialogFragment helper, then the view-model factory and executors through
 * BaseFragmentInjector. The subcomponent declared in SelectCountryGuideFragmentModule performs the
 * injection for this fragment type.
 */
package com.jalberex.video.chat.business.login.selectcountry;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectCountryGuideFragmentMembersInjector implements MembersInjector<SelectCountryGuideFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  public SelectCountryGuideFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
  }

  /**
   * This wraps the constructor without validation, and the arguments must follow field order.
   */
  public static MembersInjector<SelectCountryGuideFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    return new SelectCountryGuideFragmentMembersInjector(androidInjector, viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(SelectCountryGuideFragment instance) {
    // Provider values are resolved here at injection time, not when the injector is created.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
