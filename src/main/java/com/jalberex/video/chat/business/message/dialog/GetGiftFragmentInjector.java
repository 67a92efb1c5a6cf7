package com.jalberex.video.chat.business.message.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.message.vm.GiftViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import unnamed.fs2;
import unnamed.i02;
import unnamed.w20;

/**
 * Injects GetGiftFragment with the base-class members, then puts a GiftViewModel into its
 * viewModel field. The fs2 holders are kept, so each injectMembers call reads values again through
 * get().
 */
public final class GetGiftFragmentInjector implements i02<GetGiftFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjector;

  private final fs2<ViewModelProvider.Factory> viewModelFactory;

  private final fs2<AppExecutors> appExecutors;

  private final fs2<GiftViewModel> giftViewModel;

  public GetGiftFragmentInjector(fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider, fs2<GiftViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.giftViewModel = vmProvider;
  }

  public static i02<GetGiftFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider, fs2<GiftViewModel> vmProvider) {
    return new GetGiftFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * The base-class steps come first, then the fragment's own field. Nothing here checks for null,
   * so a null from get() ends up in the field.
   */
  @Override
  public void injectMembers(GetGiftFragment instance) {
    // Android injector of the Dagger base class
    w20.b(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectGiftViewModel(instance, giftViewModel.get());
  }

  /**
   * This is a direct field write, so the field must stay visible to this package.
   */
  public static void injectGiftViewModel(GetGiftFragment instance, GiftViewModel vm) {
    instance.viewModel = vm;
  }
}
