/*
 * Injects a RegisterInterestFragment with the three base members of the register pages plus an
 * EditInfoViewModel from the editinfo package. Every value comes from a provider resolved only
 * during injectMembers. The base members go through shared static helpers, and the view model is
 * written into the fragment's vm field by this class's own injectViewModel.
 */
package com.jalberex.video.chat.business.login.register;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.mine.editinfo.EditInfoViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterInterestFragmentInjector implements MembersInjector<RegisterInterestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Supplies the EditInfoViewModel stored into the fragment; the page receives whatever the
   * component binds for that type.
   */
  private final Provider<EditInfoViewModel> viewModel;

  public RegisterInterestFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors, Provider<EditInfoViewModel> viewModel) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
    this.viewModel = viewModel;
  }

  public static MembersInjector<RegisterInterestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors, Provider<EditInfoViewModel> viewModel) {
    return new RegisterInterestFragmentInjector(androidInjector, viewModelFactory, appExecutors, viewModel);
  }

  @Override
  public void injectMembers(RegisterInterestFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    // Runs last, after the base members, with one get() per call.
    injectViewModel(instance, viewModel.get());
  }

  /**
   * Static, so it can be called without an injector; a later call replaces the earlier value.
   */
  public static void injectViewModel(RegisterInterestFragment instance,
      EditInfoViewModel viewModel) {
    instance.vm = viewModel;
  }
}
