/*
 * Injects ProfileInformationFragment. injectMembers resolves the dispatching Android injector, the
 * view model factory and the app executors from three providers and assigns each through a helper
 * on the matching base class. No field declared on the fragment itself is set here.
 */
package com.jalberex.video.chat.business.profile;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileInformationFragmentMembersInjector implements MembersInjector<ProfileInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  public ProfileInformationFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
  }

  @Override
  public void injectMembers(ProfileInformationFragment instance) {
    // The Android injector must be present before the fragment can dispatch injection to any child
    // fragments it hosts.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // Each call fetches a fresh value from the executors provider; whether it is the same instance
    // every time depends on that binding's scope.
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }

  /**
   * Only stores the providers, in constructor order; none is queried until injectMembers.
   */
  public static MembersInjector<ProfileInformationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ProfileInformationFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }
}
