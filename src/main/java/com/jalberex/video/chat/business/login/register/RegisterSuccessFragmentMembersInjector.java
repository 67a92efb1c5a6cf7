/*
 * Dagger members injector that fills the injectable fields of a RegisterSuccessFragment from three
 * providers. A caller builds it through create or the constructor and then calls injectMembers
 * once per fragment instance. Each provider is read with get only inside injectMembers, so whether
 * fragments share a value depends on the providers passed in.
 */
package com.jalberex.video.chat.business.login.register;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterSuccessFragmentMembersInjector implements MembersInjector<RegisterSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  public RegisterSuccessFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
  }

  public static MembersInjector<RegisterSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    return new RegisterSuccessFragmentMembersInjector(androidInjector, viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(RegisterSuccessFragment instance) {
    // The Android injector is set first, through the DaggerAppCompatDialogFragment helper. The
    // view-model factory and executors then go through BaseFragmentInjector, the same pair of
    // calls the other register fragments use.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
