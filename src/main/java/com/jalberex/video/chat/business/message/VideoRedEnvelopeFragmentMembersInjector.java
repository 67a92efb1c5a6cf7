/*
 * Fills a VideoRedEnvelopeFragment with four members from providers kept by the constructor.
 * injectMembers sets the dispatching injector, then the view model factory and executors through
 * the base-fragment routines. The gift view model is assigned last, through the static setter.
 * Each provider is read once per injection, only when injectMembers runs.
 */
package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.business.message.vm.GiftViewModel;

import dagger.android.DispatchingAndroidInjector;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoRedEnvelopeFragmentMembersInjector implements MembersInjector<VideoRedEnvelopeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the same GiftViewModel type that ChatPageFragmentMembersInjector injects, here to a
   * single field named giftViewModel.
   */
  private final Provider<GiftViewModel> giftViewModelProvider;

  public VideoRedEnvelopeFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GiftViewModel> giftViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.giftViewModelProvider = giftViewModelProvider;
  }

  public static MembersInjector<VideoRedEnvelopeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GiftViewModel> giftViewModelProvider) {
    return new VideoRedEnvelopeFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, giftViewModelProvider);
  }

  /**
   * Writes giftViewModel directly, so the field must be visible within this package; calling it
   * alone changes only that field.
   */
  public static void setGiftViewModel(VideoRedEnvelopeFragment instance,
      GiftViewModel giftViewModel) {
    instance.giftViewModel = giftViewModel;
  }

  @Override
  public void injectMembers(VideoRedEnvelopeFragment instance) {
    // The injector is set first, and the base-fragment fields follow before the gift view model is
    // assigned.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The gift view model comes from one get() call per injection, unlike
    // ChatPageFragmentMembersInjector, which reads its gift provider twice.
    setGiftViewModel(instance, giftViewModelProvider.get());
  }
}
