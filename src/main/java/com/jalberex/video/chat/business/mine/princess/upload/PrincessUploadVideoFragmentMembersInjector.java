/*
 * Sets up a PrincessUploadVideoFragment's dependencies under Dagger. Four providers are stored at
 * construction. injectMembers reads each once and fills, in order, the dispatching Android
 * injector, the ViewModel factory, the executors and finally the fragment's vm field with a
 * PrincessUploadVideoViewModel.
 */
package com.jalberex.video.chat.business.mine.princess.upload;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrincessUploadVideoFragmentMembersInjector implements MembersInjector<PrincessUploadVideoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The view model comes straight from this provider rather than through the
   * ViewModelProvider.Factory injected above, so its lifetime follows the binding and not a
   * ViewModelStore.
   */
  private final Provider<PrincessUploadVideoViewModel> viewModelProvider;

  public PrincessUploadVideoFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PrincessUploadVideoViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PrincessUploadVideoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PrincessUploadVideoViewModel> viewModelProvider) {
    return new PrincessUploadVideoFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PrincessUploadVideoFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // This is the last step, so vm stays unset if any earlier provider throws.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns vm directly, so that field must stay visible within this package. Being static, the
   * setter can be called on its own to set the field.
   */
  public static void injectViewModel(PrincessUploadVideoFragment instance,
      PrincessUploadVideoViewModel viewModel) {
    instance.vm = viewModel;
  }
}
