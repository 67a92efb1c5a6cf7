/*
 * Fills a CompleteInformationFragment's fields from four providers: the Android injector, the
 * ViewModel factory, the executors and a ProfileViewModel taken from the profile package rather
 * than one of its own. create builds the injector from the providers, and injectMembers resolves
 * each provider once per fragment and writes the results in a fixed order. The static
 * injectViewModel lets a caller set only the view model when it already has one. Sharing a
 * ProfileViewModel with profile screens, or not, depends on that provider's binding.
 */
package com.jalberex.video.chat.business.mine.complete;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.profile.ProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompleteInformationFragmentMembersInjector implements MembersInjector<CompleteInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<ProfileViewModel> viewModel;

  public CompleteInformationFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ProfileViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.viewModel = vmProvider;
  }

  /**
   * Only wraps the constructor; providers are held unresolved, so a null provider fails at
   * injectMembers rather than here.
   */
  public static MembersInjector<CompleteInformationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ProfileViewModel> vmProvider) {
    return new CompleteInformationFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * Writes the field directly, which requires CompleteInformationFragment.viewModel to be
   * non-private and in this package; a null instance throws NullPointerException.
   */
  public static void injectViewModel(CompleteInformationFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(CompleteInformationFragment instance) {
    // Base-class members are set before the fragment's own view model, matching superclass-first
    // order.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectViewModel(instance, viewModel.get());
  }
}
