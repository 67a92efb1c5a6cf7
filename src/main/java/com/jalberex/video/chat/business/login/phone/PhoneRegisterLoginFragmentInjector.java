/*
 * Injects the three base members of a PhoneRegisterLoginFragment: the dispatching Android
 * injector, a ViewModelProvider.Factory and the AppExecutors. Providers are kept as given and only
 * resolved inside injectMembers, and nothing specific to this fragment is injected.
 */
package com.jalberex.video.chat.business.login.phone;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhoneRegisterLoginFragmentInjector implements MembersInjector<PhoneRegisterLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Stores the providers without calling them, so building the injector never creates any
   * dependency.
   */
  public PhoneRegisterLoginFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
  }

  public static MembersInjector<PhoneRegisterLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    return new PhoneRegisterLoginFragmentInjector(androidInjector, viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(PhoneRegisterLoginFragment instance) {
    // One get() per provider per call; the first value goes through Dagger's dialog-fragment
    // helper and the other two through BaseFragmentInjector.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
