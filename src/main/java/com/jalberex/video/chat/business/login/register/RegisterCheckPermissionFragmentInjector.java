/*
 * Fills the three base members of a RegisterCheckPermissionFragment: the dispatching Android
 * injector, the ViewModelProvider.Factory and the AppExecutors. Providers are held as given and
 * only asked for values inside injectMembers, one get() each per fragment. This fragment receives
 * no member of its own here.
 */
package com.jalberex.video.chat.business.login.register;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterCheckPermissionFragmentInjector implements MembersInjector<RegisterCheckPermissionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Nothing is resolved or validated here; a provider that would fail only fails later, inside
   * injectMembers.
   */
  public RegisterCheckPermissionFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
  }

  public static MembersInjector<RegisterCheckPermissionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    return new RegisterCheckPermissionFragmentInjector(androidInjector, viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(RegisterCheckPermissionFragment instance) {
    // The Android injector goes through Dagger's dialog-fragment helper; the factory and executors
    // go through BaseFragmentInjector's static setters.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
