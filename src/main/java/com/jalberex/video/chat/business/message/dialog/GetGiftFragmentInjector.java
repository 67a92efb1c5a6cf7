/*
 * Supplies a GetGiftFragment. The constructor or create stores four Providers, and injectMembers
 * resolves each and hands the results out. The Android injector goes first, then the factory and
 * executors through BaseFragmentInjector. The GiftViewModel comes last, through
 * injectGiftViewModel, which writes the vm field.
 */
package com.jalberex.video.chat.business.message.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.message.vm.GiftViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

/**
 * Injects GetGiftFragment with the base-class members, then puts a GiftViewModel into its
 * viewModel field. The Provider holders are kept, so each injectMembers call reads values again through
 * get().
 */
public final class GetGiftFragmentInjector implements MembersInjector<GetGiftFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<GiftViewModel> giftViewModel;

  /**
   * Stores the arguments without checks; a null Provider only fails when its get() is called.
   */
  public GetGiftFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<GiftViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.giftViewModel = vmProvider;
  }

  /**
   * Returns a new injector on each call; no value is resolved here.
   */
  public static MembersInjector<GetGiftFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<GiftViewModel> vmProvider) {
    return new GetGiftFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  @Override
  public void injectMembers(GetGiftFragment instance) {
    // Android injector of the Dagger base class
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // The base-class steps come before the fragment's own field. A throwing get() stops the
    // sequence and leaves the later fields unset.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectGiftViewModel(instance, giftViewModel.get());
  }

  /**
   * Static, so a GiftViewModel can be set without a Provider. The value is stored as given, null
   * included, which needs vm to be reachable from this package.
   */
  public static void injectGiftViewModel(GetGiftFragment instance, GiftViewModel vm) {
    instance.vm = vm;
  }
}
