/*
 * Fills the injected fields of a CommonGiftFragment. The Android injector, the
 * ViewModelProvider.Factory and the AppExecutors are set through shared static helpers. A
 * RechargeViewModel is then written into the fragment's rechargeVM field. injectMembers resolves
 * each of the four stored providers once per call, in a fixed order. Unlike the other gift
 * fragments' injectors, the extra field here holds a RechargeViewModel, not a LiveViewModel.
 */
package com.lorsalin.live.gift;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.recharge.RechargeViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import dagger.MembersInjector;
import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

@SuppressWarnings("all")
public final class CommonGiftFragmentMembersInjector implements MembersInjector<CommonGiftFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the RechargeViewModel assigned to CommonGiftFragment.rechargeVM. It is resolved apart
   * from the ViewModelProvider.Factory that is injected in the same call.
   */
  private final Provider<RechargeViewModel> rechargeViewModelProvider;

  public CommonGiftFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RechargeViewModel> rechargeViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.rechargeViewModelProvider = rechargeViewModelProvider;
  }

  public static MembersInjector<CommonGiftFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RechargeViewModel> rechargeViewModelProvider) {
    return new CommonGiftFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rechargeViewModelProvider);
  }

  @Override
  public void injectMembers(CommonGiftFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The recharge view model is assigned last, after the three base-level fields.
    injectRechargeViewModel(instance, rechargeViewModelProvider.get());
  }

  /**
   * Writes rechargeVM directly, so that field must stay visible from this package. A rename on the
   * fragment needs the same change here.
   */
  public static void injectRechargeViewModel(CommonGiftFragment instance,
      RechargeViewModel rechargeViewModel) {
    instance.rechargeVM = rechargeViewModel;
  }
}
