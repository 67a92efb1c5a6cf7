/*
 * Injects SelectInterestTagFragment with the base fragment dependencies plus an EditInfoViewModel,
 * so the interest-tag screen uses the edit-info view model type. injectMembers resolves four
 * providers and writes their values in order: dispatching injector, ViewModel factory, executors,
 * then the view model.
 */
package com.jalberex.video.chat.business.login.interest;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.mine.editinfo.EditInfoViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectInterestTagFragmentMembersInjector implements MembersInjector<SelectInterestTagFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the view model stored directly on the fragment, separate from the ViewModel factory
   * that is also injected.
   */
  private final Provider<EditInfoViewModel> editInfoViewModelProvider;

  public SelectInterestTagFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EditInfoViewModel> editInfoViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.editInfoViewModelProvider = editInfoViewModelProvider;
  }

  public static MembersInjector<SelectInterestTagFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EditInfoViewModel> editInfoViewModelProvider) {
    return new SelectInterestTagFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, editInfoViewModelProvider);
  }

  /**
   * Being public and static, this can set the view model without building this injector; it writes
   * the fragment's viewModel field directly, so that field cannot be private.
   */
  public static void injectEditInfoViewModel(SelectInterestTagFragment instance,
      EditInfoViewModel editInfoViewModel) {
    instance.viewModel = editInfoViewModel;
  }

  @Override
  public void injectMembers(SelectInterestTagFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The view model is assigned last, and it comes from its own provider rather than from the
    // viewModelFactory set two lines above.
    injectEditInfoViewModel(instance, editInfoViewModelProvider.get());
  }
}
