/*
 * Sets up an AutoMessageModelFragment's dependencies under Dagger. Four providers are stored at
 * construction. injectMembers reads each one once and writes, in this order, the dispatching
 * Android injector, the ViewModel factory and the executors through the shared helpers, and
 * finally the mineVM field through this class's own static setter.
 */
package com.jalberex.video.chat.business.mine.princess.automessage;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.mine.MineViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AutoMessageModelFragmentMembersInjector implements MembersInjector<AutoMessageModelFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * A MineViewModel is taken straight from this provider instead of through the injected
   * ViewModelProvider.Factory, so whether fragments share it depends only on how MineViewModel is
   * bound.
   */
  private final Provider<MineViewModel> mineVMProvider;

  public AutoMessageModelFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<MineViewModel> mineVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.mineVMProvider = mineVMProvider;
  }

  public static MembersInjector<AutoMessageModelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<MineViewModel> mineVMProvider) {
    return new AutoMessageModelFragmentMembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, mineVMProvider);
  }

  @Override
  public void injectMembers(AutoMessageModelFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // This runs last, so if any earlier provider throws, mineVM is left unset.
    injectMineVM(instance, mineVMProvider.get());
  }

  /**
   * Writes the field directly, which needs mineVM to be visible within this package. Being public
   * and static, it can be reused to set the field without a full injection.
   */
  public static void injectMineVM(AutoMessageModelFragment instance, MineViewModel mineVM) {
    instance.mineVM = mineVM;
  }
}
