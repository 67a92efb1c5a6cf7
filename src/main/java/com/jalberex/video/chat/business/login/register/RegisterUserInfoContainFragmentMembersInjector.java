/*
 * Dagger members injector for RegisterUserInfoContainFragment that copies three provider values
 * into the fragment. The dispatching Android injector goes in through the
 * DaggerAppCompatDialogFragment helper, and the view-model factory and app executors go through
 * BaseFragmentInjector. The three values are fetched with get only when injectMembers runs, so
 * constructing this injector does not touch the providers.
 */
package com.jalberex.video.chat.business.login.register;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterUserInfoContainFragmentMembersInjector implements MembersInjector<RegisterUserInfoContainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  public RegisterUserInfoContainFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
  }

  /**
   * This returns the same object as calling the constructor directly. The argument order (Android
   * injector, view-model factory, executors) must match the field order.
   */
  public static MembersInjector<RegisterUserInfoContainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    return new RegisterUserInfoContainFragmentMembersInjector(androidInjector, viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(RegisterUserInfoContainFragment instance) {
    // Each get call happens per injection, so two fragments injected in turn receive whatever
    // their providers return on each call.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
