/*
 * Dagger members injector that fills the injected fields of a MatchGameFragment from four
 * providers stored at construction. Each injectMembers call pulls one value from every provider
 * and passes the results to the dialog-fragment base injector, the two BaseFragmentInjector
 * helpers and the local setter. That setter stores a RechargeViewModel in the fragment's
 * rechargeVm field.
 */
package com.jalberex.video.chat.business.match.game;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.recharge.RechargeViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The single provider is the activity's only dependency, so no other fields are set here.
 */
public final class MatchGameFragmentMembersInjector implements MembersInjector<MatchGameFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<RechargeViewModel> rechargeViewModelProvider;

  public MatchGameFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RechargeViewModel> rechargeViewModelProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.rechargeViewModelProvider = rechargeViewModelProvider;
  }

  /**
   * The providers are only stored, so nothing is created until injectMembers runs.
   */
  public static MembersInjector<MatchGameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RechargeViewModel> rechargeViewModelProvider) {
    return new MatchGameFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, rechargeViewModelProvider);
  }

  /**
   * Writes rechargeVm directly, so that field must remain non-private and visible from this
   * package.
   */
  public static void injectRechargeViewModel(MatchGameFragment instance,
      RechargeViewModel rechargeViewModel) {
    instance.rechargeVm = rechargeViewModel;
  }

  @Override
  public void injectMembers(MatchGameFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectRechargeViewModel(instance, rechargeViewModelProvider.get());
  }
}
