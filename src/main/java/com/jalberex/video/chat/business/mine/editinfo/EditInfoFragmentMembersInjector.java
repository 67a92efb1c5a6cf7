/*
 * Fills an EditInfoFragment's fields from four providers: the Android injector, the ViewModel
 * factory, the executors and an EditInfoViewModel. create builds the injector, and injectMembers
 * then resolves each provider exactly once per fragment and writes the values superclass-first.
 * injectViewModel can set only the view model when a caller already holds one. A shared or fresh
 * EditInfoViewModel per fragment is decided by the provider's binding.
 */
package com.jalberex.video.chat.business.mine.editinfo;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditInfoFragmentMembersInjector implements MembersInjector<EditInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<EditInfoViewModel> viewModel;

  public EditInfoFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EditInfoViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.viewModel = vmProvider;
  }

  /**
   * Only wraps the constructor; a null provider is stored as is and fails when injectMembers calls
   * get.
   */
  public static MembersInjector<EditInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EditInfoViewModel> vmProvider) {
    return new EditInfoFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * Writes into the fragment's vm field, which must stay non-private and in this package; a null
   * instance throws NullPointerException.
   */
  public static void injectViewModel(EditInfoFragment instance, EditInfoViewModel viewModel) {
    instance.vm = viewModel;
  }

  @Override
  public void injectMembers(EditInfoFragment instance) {
    // Base-class members before the subclass field, so the view model is set last.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectViewModel(instance, viewModel.get());
  }
}
