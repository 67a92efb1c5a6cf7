/*
 * Fills an EditNameFragment in four ordered steps. The dispatching injector comes from the
 * DaggerAppCompatDialogFragment base, the view-model factory and AppExecutors go in through
 * BaseFragmentInjector, and the EditNameViewModel goes into the fragment's vm field. The providers
 * are kept from construction and read only inside injectMembers, so each injection pulls its
 * values from them at that point.
 */
package com.jalberex.video.chat.business.mine.editinfo.editname;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditNameFragmentMembersInjector implements MembersInjector<EditNameFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<EditNameViewModel> viewModelProvider;

  public EditNameFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EditNameViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditNameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EditNameViewModel> viewModelProvider) {
    return new EditNameFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EditNameFragment instance) {
    // Inherited members are set before vm, so the fragment's base-class fields are in place before
    // the subclass field is written.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is static, so the single field write can be used without an injector instance. The
   * argument is stored as is, with no null check.
   */
  public static void injectViewModel(EditNameFragment instance, EditNameViewModel viewModel) {
    instance.vm = viewModel;
  }
}
