/*
 * Dagger members injector for RegisterUserInfoFragment, built from three providers that
 * injectMembers reads on each call. It sets the Android injector through the
 * DaggerAppCompatDialogFragment helper. It then hands the view-model factory and executors to
 * BaseFragmentInjector. The wiring matches the other register fragments except the head-image
 * upload screen, which also takes a UserViewModel.
 */
package com.jalberex.video.chat.business.login.register;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterUserInfoFragmentMembersInjector implements MembersInjector<RegisterUserInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  public RegisterUserInfoFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
  }

  /**
   * This is a static entry point that only wraps the constructor. It performs no checks, so null
   * providers surface later as a failure inside injectMembers.
   */
  public static MembersInjector<RegisterUserInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    return new RegisterUserInfoFragmentMembersInjector(androidInjector, viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(RegisterUserInfoFragment instance) {
    // The calls run in a fixed order: the Android injector first, then the two
    // BaseFragmentInjector fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
