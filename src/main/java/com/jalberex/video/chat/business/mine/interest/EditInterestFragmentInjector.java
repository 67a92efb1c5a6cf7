/*
 * Injects an EditInterestFragment with four dependencies: the Android injector, a
 * ViewModelProvider.Factory, AppExecutors and an EditInterestViewModel. Construction only keeps
 * the providers. Each injectMembers call resolves every provider once and writes the results
 * through static helpers, three shared with other fragments and one local to this class.
 */
package com.jalberex.video.chat.business.mine.interest;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditInterestFragmentInjector implements MembersInjector<EditInterestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<EditInterestViewModel> editInterestViewModelProvider;

  public EditInterestFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EditInterestViewModel> editInterestViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.editInterestViewModelProvider = editInterestViewModelProvider;
  }

  public static MembersInjector<EditInterestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EditInterestViewModel> editInterestViewModelProvider) {
    return new EditInterestFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, editInterestViewModelProvider);
  }

  @Override
  public void injectMembers(EditInterestFragment instance) {
    // The fields are set strictly in sequence from fresh get() calls. If any provider throws, the
    // fields after it stay unset and the view model is never assigned.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, editInterestViewModelProvider.get());
  }

  /**
   * Static and public, so it needs no injector instance. It writes vm directly with no check, so a
   * null or repeated call simply overwrites the field with the given value.
   */
  public static void injectViewModel(EditInterestFragment instance,
      EditInterestViewModel viewModel) {
    instance.vm = viewModel;
  }
}
