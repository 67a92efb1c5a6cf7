/*
 * Fills the injectable fields of a MineFragment from four providers. The constructor and create
 * only keep the providers. injectMembers resolves each one once per call and writes its value into
 * the fragment. It sets the Android injector first, then the base fragment's view model factory
 * and executors, and last the fragment's own MineViewModel.
 */
package com.jalberex.video.chat.business.mine;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Built from the constructor parameter vmProvider and used only in injectMembers.
   */
  private final Provider<MineViewModel> mineViewModel;

  public MineFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MineViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.mineViewModel = vmProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MineViewModel> vmProvider) {
    return new MineFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  public static void injectMineViewModel(MineFragment instance, MineViewModel vm) {
    // The MineViewModel goes into the fragment's field named vm. The field must be reachable from
    // this package.
    instance.vm = vm;
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // The shared superclass setters run before the MineFragment-specific field, in the same order
    // the Friend fragment injector uses.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    // Depending on the provider's scope, this may be the same MineViewModel held by other
    // fragments.
    injectMineViewModel(instance, mineViewModel.get());
  }
}
