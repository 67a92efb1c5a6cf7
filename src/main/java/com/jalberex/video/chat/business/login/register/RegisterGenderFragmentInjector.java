/*
 * Injects a RegisterGenderFragment with the base members shared by the register pages: the
 * dispatching Android injector, a view-model factory and AppExecutors. All three come from
 * providers stored on construction and resolved only when injectMembers runs.
 */
package com.jalberex.video.chat.business.login.register;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterGenderFragmentInjector implements MembersInjector<RegisterGenderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  public RegisterGenderFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
  }

  /**
   * Thin static wrapper over the constructor that returns the MembersInjector interface type
   * rather than this class.
   */
  public static MembersInjector<RegisterGenderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    return new RegisterGenderFragmentInjector(androidInjector, viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(RegisterGenderFragment instance) {
    // Each provider is read once per call, in the order written, and each value is passed to a
    // static helper instead of being assigned here.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
