/*
 * Fills a SelectManInfoFragment in four steps. The dispatching injector comes from the
 * DaggerAppCompatDialogFragment base, the view-model factory and AppExecutors go in through
 * BaseFragmentInjector, and a ProfileViewModel from the profile package goes into the fragment's
 * vm field. The providers are kept from construction and read only during injectMembers.
 */
package com.jalberex.video.chat.business.mine.femaleguide;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.profile.ProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectManInfoFragmentMembersInjector implements MembersInjector<SelectManInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * This provider is typed as ProfileViewModel, not as a type from this package, so vm receives a
   * ProfileViewModel here.
   */
  private final Provider<ProfileViewModel> viewModelProvider;

  public SelectManInfoFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectManInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ProfileViewModel> viewModelProvider) {
    return new SelectManInfoFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SelectManInfoFragment instance) {
    // Inherited members are set before vm, so the base-class fields are in place before the
    // subclass field is written.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static single-field write with no null check, so a null viewModel is stored as is.
   */
  public static void injectViewModel(SelectManInfoFragment instance, ProfileViewModel viewModel) {
    instance.vm = viewModel;
  }
}
