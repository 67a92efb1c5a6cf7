package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.business.message.vm.GiftViewModel;

import dagger.android.DispatchingAndroidInjector;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import unnamed.AppExecutors;
import unnamed.FragmentInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * Fills a VideoRedEnvelopeFragment with the base-fragment members plus one GiftViewModel.
 */
public final class VideoRedEnvelopeFragmentMembersInjector implements i02<VideoRedEnvelopeFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final fs2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final fs2<AppExecutors> appExecutorsProvider;

  private final fs2<GiftViewModel> giftViewModelProvider;

  /**
   * Providers are kept as passed, with no null checks. A null one throws only once injectMembers
   * calls its get().
   */
  public VideoRedEnvelopeFragmentMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider,
      fs2<GiftViewModel> giftViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.giftViewModelProvider = giftViewModelProvider;
  }

  public static i02<VideoRedEnvelopeFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider,
      fs2<GiftViewModel> giftViewModelProvider) {
    return new VideoRedEnvelopeFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, giftViewModelProvider);
  }

  /**
   * Writes the field giftViewModel. A caller can set it without building an injector.
   */
  public static void setGiftViewModel(VideoRedEnvelopeFragment instance,
      GiftViewModel giftViewModel) {
    instance.giftViewModel = giftViewModel;
  }

  @Override
  public void injectMembers(VideoRedEnvelopeFragment instance) {
    FragmentInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The gift model is set last, after the base-fragment factory and executors. Each injection
    // calls get() again.
    setGiftViewModel(instance, giftViewModelProvider.get());
  }
}
