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
 * Injects GetVideoEnvelopeFragment with the base-class members and a GiftViewModel, the same
 * view-model type GetGiftFragmentInjector uses. Whether both fragments share one instance depends
 * only on what the fs2 passed in returns.
 */
public final class GetVideoEnvelopeFragmentInjector implements i02<GetVideoEnvelopeFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjector;

  private final fs2<ViewModelProvider.Factory> viewModelFactory;

  private final fs2<AppExecutors> appExecutors;

  private final fs2<GiftViewModel> giftViewModel;

  public GetVideoEnvelopeFragmentInjector(fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider, fs2<GiftViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.giftViewModel = vmProvider;
  }

  public static i02<GetVideoEnvelopeFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider, fs2<GiftViewModel> vmProvider) {
    return new GetVideoEnvelopeFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * Base-class members go in first, then the fragment's own viewModel. get() runs on every call,
   * and its result is stored without a null check.
   */
  @Override
  public void injectMembers(GetVideoEnvelopeFragment instance) {
    // Android injector of the Dagger base class
    w20.b(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectGiftViewModel(instance, giftViewModel.get());
  }

  /**
   * This assigns the field directly, so the field must remain non-private.
   */
  public static void injectGiftViewModel(GetVideoEnvelopeFragment instance, GiftViewModel vm) {
    instance.viewModel = vm;
  }
}
