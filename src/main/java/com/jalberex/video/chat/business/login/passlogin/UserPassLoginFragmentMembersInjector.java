/*
 * Injects UserPassLoginFragment with the base fragment dependencies and two view models: a
 * PassLoginViewModel for the password-login flow and a UserViewModel. Five providers are captured
 * at construction. injectMembers resolves each one and writes the results in a fixed order, with
 * the base fields first and the two view models last.
 */
package com.jalberex.video.chat.business.login.passlogin;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.login.UserViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserPassLoginFragmentMembersInjector implements MembersInjector<UserPassLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Fills the fragment's vm field, not a field named after the type; see injectPassLoginViewModel.
   */
  private final Provider<PassLoginViewModel> passLoginViewModelProvider;

  /**
   * Supplies the UserViewModel, which is built from a UserRepository when UserViewModelFactory
   * backs this provider.
   */
  private final Provider<UserViewModel> userViewModelProvider;

  public UserPassLoginFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PassLoginViewModel> passLoginViewModelProvider,
      Provider<UserViewModel> userViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.passLoginViewModelProvider = passLoginViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<UserPassLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PassLoginViewModel> passLoginViewModelProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new UserPassLoginFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, passLoginViewModelProvider, userViewModelProvider);
  }

  public static void injectUserViewModel(UserPassLoginFragment instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectPassLoginViewModel(UserPassLoginFragment instance,
      PassLoginViewModel passLoginViewModel) {
    // Writes the field named vm directly, so that field must stay accessible from this package.
    instance.vm = passLoginViewModel;
  }

  @Override
  public void injectMembers(UserPassLoginFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // PassLoginViewModel is set before UserViewModel, and each comes from its own provider, so
    // neither is derived from the ViewModel factory injected above.
    injectPassLoginViewModel(instance, passLoginViewModelProvider.get());
    // Both view models need a UserRepository, and whether they share one instance depends on the
    // provider bindings, since UserRepositoryFactory on its own makes a new one per call.
    injectUserViewModel(instance, userViewModelProvider.get());
  }
}
