/*
 * Injects a PasswordResetFragment from four providers, none of which is resolved until
 * injectMembers runs. The Android injector, view-model factory and executors are set through
 * shared static helpers. The ResetPassViewModel is written straight into the fragment by this
 * class's own injectViewModel.
 */
package com.jalberex.video.chat.business.login.passlogin.reset;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PasswordResetFragmentInjector implements MembersInjector<PasswordResetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Supplies the view model that injectMembers stores in the fragment's vm field.
   */
  private final Provider<ResetPassViewModel> viewModel;

  public PasswordResetFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors, Provider<ResetPassViewModel> viewModel) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
    this.viewModel = viewModel;
  }

  public static MembersInjector<PasswordResetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors, Provider<ResetPassViewModel> viewModel) {
    return new PasswordResetFragmentInjector(androidInjector, viewModelFactory, appExecutors, viewModel);
  }

  @Override
  public void injectMembers(PasswordResetFragment instance) {
    // Each provider's get() is called exactly once per injectMembers call, in the order written:
    // Android injector, factory, executors, then view model.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectViewModel(instance, viewModel.get());
  }

  /**
   * Public and static, so it can be used without an injector instance; it assigns the value as
   * given, with no null check, and a later call overwrites an earlier one.
   */
  public static void injectViewModel(PasswordResetFragment instance, ResetPassViewModel viewModel) {
    instance.vm = viewModel;
  }
}
