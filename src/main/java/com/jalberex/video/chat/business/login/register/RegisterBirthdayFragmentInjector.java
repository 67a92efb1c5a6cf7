/*
 * Sets up a RegisterBirthdayFragment with the same three base members as the other register pages:
 * the Android injector, a view-model factory and AppExecutors. Each comes from a provider that is
 * stored at construction and asked for a value only when injectMembers runs.
 */
package com.jalberex.video.chat.business.login.register;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterBirthdayFragmentInjector implements MembersInjector<RegisterBirthdayFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  public RegisterBirthdayFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
  }

  /**
   * Static entry point that just wraps the constructor; it keeps no cache, so each call returns a
   * new injector.
   */
  public static MembersInjector<RegisterBirthdayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    return new RegisterBirthdayFragmentInjector(androidInjector, viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(RegisterBirthdayFragment instance) {
    // Providers are queried one after another, each once, for the fragment passed in.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
