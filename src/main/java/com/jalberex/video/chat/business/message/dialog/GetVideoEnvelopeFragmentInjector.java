/*
 * Supplies a GetVideoEnvelopeFragment the same way a GetGiftFragment is supplied. Four stored
 * Providers are resolved in injectMembers, base-class values first and the GiftViewModel last,
 * into the fragment's vm field.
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
 * Injects GetVideoEnvelopeFragment with the base-class members and a GiftViewModel, the same
 * view-model type GetGiftFragmentInjector uses. Whether both fragments share one instance depends
 * only on what the Provider passed in returns.
 */
public final class GetVideoEnvelopeFragmentInjector implements MembersInjector<GetVideoEnvelopeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Resolved only inside injectMembers. Repeated calls on one fragment run get() again and
   * overwrite vm with whatever it returns.
   */
  private final Provider<GiftViewModel> giftViewModel;

  public GetVideoEnvelopeFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<GiftViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.giftViewModel = vmProvider;
  }

  /**
   * Each call gives a new injector; two injectors built from the same Providers behave the same.
   */
  public static MembersInjector<GetVideoEnvelopeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<GiftViewModel> vmProvider) {
    return new GetVideoEnvelopeFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  @Override
  public void injectMembers(GetVideoEnvelopeFragment instance) {
    // Android injector of the Dagger base class
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // The base-class members follow the Android injector in a fixed order. If any get() throws,
    // the steps after it don't run.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectGiftViewModel(instance, giftViewModel.get());
  }

  /**
   * Writes the given GiftViewModel straight into vm without a check, so a null argument leaves vm
   * null. The field must be visible from this package.
   */
  public static void injectGiftViewModel(GetVideoEnvelopeFragment instance, GiftViewModel vm) {
    instance.vm = vm;
  }
}
