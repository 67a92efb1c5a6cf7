/*
 * Injects MainFragment with nine values: the inherited dispatching injector, the
 * ViewModelProvider.Factory and AppExecutors through BaseFragmentInjector, and six view models
 * written straight into the fragment's fields. Each value comes from a provider captured at
 * construction, and injectMembers pulls them in a fixed order. The static setters write
 * package-visible fields, so the component can also call them one at a time without this object.
 */
package com.jalberex.video.chat.business.main;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.message.vm.GiftViewModel;
import com.jalberex.video.chat.business.message.vm.LocalStrategyViewModel;
import com.jalberex.video.chat.business.mine.MineViewModel;
import com.jalberex.video.chat.business.mine.visitor.VisitorViewModel;
import com.jalberex.video.chat.business.recharge.RechargeViewModel;
import com.lorsalin.live.business.LiveViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VisitorViewModel> visitorVMProvider;

  private final Provider<LiveViewModel> liveVMProvider;

  private final Provider<MineViewModel> mineVMProvider;

  private final Provider<RechargeViewModel> rechargeVMProvider;

  private final Provider<LocalStrategyViewModel> localStrategyProvider;

  private final Provider<GiftViewModel> giftVMProvider;

  /**
   * The argument order here must match create's call. Each provider has a distinct type, so a
   * mismatched order fails to compile rather than crossing fields.
   */
  public MainFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<VisitorViewModel> visitorVMProvider,
      Provider<LiveViewModel> liveVMProvider, Provider<MineViewModel> mineVMProvider,
      Provider<RechargeViewModel> rechargeVMProvider,
      Provider<LocalStrategyViewModel> localStrategyProvider,
      Provider<GiftViewModel> giftVMProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.visitorVMProvider = visitorVMProvider;
    this.liveVMProvider = liveVMProvider;
    this.mineVMProvider = mineVMProvider;
    this.rechargeVMProvider = rechargeVMProvider;
    this.localStrategyProvider = localStrategyProvider;
    this.giftVMProvider = giftVMProvider;
  }

  /**
   * Forwards its nine arguments unchanged to the constructor.
   */
  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<VisitorViewModel> visitorVMProvider,
      Provider<LiveViewModel> liveVMProvider, Provider<MineViewModel> mineVMProvider,
      Provider<RechargeViewModel> rechargeVMProvider,
      Provider<LocalStrategyViewModel> localStrategyProvider,
      Provider<GiftViewModel> giftVMProvider) {
    return new MainFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, visitorVMProvider, liveVMProvider, mineVMProvider, rechargeVMProvider, localStrategyProvider, giftVMProvider);
  }

  /**
   * Each of the six static setters assigns one package-visible field and does nothing else, with
   * no null check.
   */
  public static void setGiftViewModel(MainFragment instance, GiftViewModel giftVM) {
    instance.giftVM = giftVM;
  }

  public static void setLiveViewModel(MainFragment instance, LiveViewModel liveVM) {
    instance.liveVM = liveVM;
  }

  public static void setLocalStrategyViewModel(MainFragment instance,
      LocalStrategyViewModel localStrategy) {
    instance.localStrategy = localStrategy;
  }

  public static void setMineViewModel(MainFragment instance, MineViewModel mineVM) {
    instance.mineVM = mineVM;
  }

  public static void setRechargeViewModel(MainFragment instance, RechargeViewModel rechargeVM) {
    instance.rechargeVM = rechargeVM;
  }

  public static void setVisitorViewModel(MainFragment instance, VisitorViewModel visitorVM) {
    instance.visitorVM = visitorVM;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The dialog-fragment base injector comes first, in Dagger's supertype-before-subtype order.
    // MainFragment must extend DaggerAppCompatDialogFragment for this call to compile.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base-class fields follow, set through BaseFragmentInjector, before any
    // MainFragment-level field is touched.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The six view models are set in the constructor's order, not the setters' alphabetical order.
    // No setter reads another field, so this order carries no dependency.
    setVisitorViewModel(instance, visitorVMProvider.get());
    setLiveViewModel(instance, liveVMProvider.get());
    setMineViewModel(instance, mineVMProvider.get());
    setRechargeViewModel(instance, rechargeVMProvider.get());
    setLocalStrategyViewModel(instance, localStrategyProvider.get());
    // Each get() runs once per injection, so whether two MainFragment instances share a view model
    // depends on the scope of that view model's binding.
    setGiftViewModel(instance, giftVMProvider.get());
  }
}
