/*
 * Sets up a SelectEnvironmentFragment's dependencies under Dagger. Four providers are stored at
 * construction. injectMembers reads each once and writes, in order, the dispatching Android
 * injector, the ViewModel factory, the executors and a UserViewModel into the fragment's
 * userViewModel field through the static setter below.
 */
package com.jalberex.video.chat.business.mine.setting;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.login.UserViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectEnvironmentFragmentMembersInjector implements MembersInjector<SelectEnvironmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * UserViewModel is taken directly from this provider rather than from the injected
   * ViewModelProvider.Factory, so sharing with other screens depends on how UserViewModel is
   * bound.
   */
  private final Provider<UserViewModel> userViewModelProvider;

  public SelectEnvironmentFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UserViewModel> userViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<SelectEnvironmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new SelectEnvironmentFragmentMembersInjector(

        androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, userViewModelProvider);
  }

  @Override
  public void injectMembers(SelectEnvironmentFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // This runs after the three base-class steps. An exception from any earlier provider leaves
    // userViewModel unset.
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  /**
   * Writes the field directly, so userViewModel must be visible within this package. The static
   * form lets the field be set without running the full injection.
   */
  public static void injectUserViewModel(SelectEnvironmentFragment instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
