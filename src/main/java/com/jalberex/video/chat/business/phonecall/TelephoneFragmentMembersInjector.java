/*
 * Fills TelephoneFragment's injected fields when Dagger calls injectMembers. The Android injector
 * is set through the DaggerAppCompatDialogFragment helper, and the view model factory and
 * executors through BaseFragmentInjector. The PhoneCallViewModel and BriefProfileViewModel are
 * then written straight into the fragment. Each value comes from its own provider, fetched on
 * every call. The static inject methods let other code set a single field without building this
 * class.
 */
package com.jalberex.video.chat.business.phonecall;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.message.vm.BriefProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TelephoneFragmentMembersInjector implements MembersInjector<TelephoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Supplies the view model directly rather than through the ViewModelProvider.Factory. The
   * fragment therefore gets whatever instance this provider returns, and this code does not keep
   * it in a ViewModelStore.
   */
  private final Provider<PhoneCallViewModel> viewModelProvider;

  /**
   * Also injected directly, like viewModel, so its lifetime follows this provider's binding.
   */
  private final Provider<BriefProfileViewModel> profileViewModelProvider;

  public TelephoneFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PhoneCallViewModel> viewModelProvider,
      Provider<BriefProfileViewModel> profileViewModelProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
    this.profileViewModelProvider = profileViewModelProvider;
  }

  @Override
  public void injectMembers(TelephoneFragment instance) {
    // Base-class fields are set first, starting from the Dagger dialog fragment and then the app's
    // base fragment. The fields declared on TelephoneFragment itself come last.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    // Both view models are fetched only after the base fields are set, so a provider failure here
    // leaves the base fields already assigned.
    injectViewModel(instance, viewModelProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  public static MembersInjector<TelephoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<PhoneCallViewModel> viewModelProvider,
      Provider<BriefProfileViewModel> profileViewModelProvider) {
    return new TelephoneFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider, profileViewModelProvider);
  }

  /**
   * Writes the field directly, so viewModel must remain non-private and visible from this package
   * for this assignment to compile.
   */
  public static void injectViewModel(TelephoneFragment instance,
      PhoneCallViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct-assignment pattern for profileViewModel; it can be called alone to replace just
   * that field.
   */
  public static void injectProfileViewModel(TelephoneFragment instance,
      BriefProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
