/*
 * Fills an EditAutographFragment in four steps. The dispatching injector comes from the
 * DaggerAppCompatDialogFragment base, the view-model factory and AppExecutors go in through
 * BaseFragmentInjector, and the EditAutographViewModel goes into the fragment's vm field. The four
 * providers are stored at construction and read only inside injectMembers, so every injection
 * pulls its values from them at that time.
 */
package com.jalberex.video.chat.business.mine.editinfo.editautograph;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditAutographFragmentMembersInjector implements MembersInjector<EditAutographFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<EditAutographViewModel> viewModelProvider;

  public EditAutographFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EditAutographViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditAutographFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EditAutographViewModel> viewModelProvider) {
    return new EditAutographFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EditAutographFragment instance) {
    // Base-class members are set first, so by the time vm is assigned the fragment already holds
    // its injector, its factory and its executors.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is static, so the field write can be reused without an injector instance. It assigns the
   * given object directly with no null check, so a null viewModel leaves vm null.
   */
  public static void injectViewModel(EditAutographFragment instance, EditAutographViewModel viewModel) {
    instance.vm = viewModel;
  }
}
