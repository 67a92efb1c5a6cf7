/*
 * Fills the injected fields of a RechargeDialogFragment that already exists rather than
 * constructing one. injectMembers() sets the Android injector first, then the view model factory
 * and the app executors through BaseFragmentInjector, and finally the MineViewModel field
 * directly. Each of the four providers is asked once per call.
 */
package com.jalberex.video.chat.business.recharge;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.mine.MineViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RechargeDialogFragmentMembersInjector implements MembersInjector<RechargeDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MineViewModel> mineViewModelProvider;

  public RechargeDialogFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MineViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.mineViewModelProvider = vmProvider;
  }

  public static MembersInjector<RechargeDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MineViewModel> vmProvider) {
    return new RechargeDialogFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * Assigns the fragment's vm field directly, so that field must not be private and must be
   * reachable from this package. A null vm is stored as is.
   */
  public static void injectMineViewModel(RechargeDialogFragment instance, MineViewModel vm) {
    instance.vm = vm;
  }

  /**
   * Calling this again on the same fragment asks every provider again and overwrites all four
   * fields. Whether the fragment then holds new or shared objects depends on the providers. If a
   * provider throws, the fields set before it stay set.
   */
  @Override
  public void injectMembers(RechargeDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectMineViewModel(instance, mineViewModelProvider.get());
  }
}
