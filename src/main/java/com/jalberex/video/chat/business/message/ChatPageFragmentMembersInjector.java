package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.message.vm.GiftViewModel;
import com.jalberex.video.chat.business.message.vm.MessageViewModel;
import com.jalberex.video.chat.business.mine.MineViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import unnamed.FragmentInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * Fills a ChatPageFragment with the Android injector, then the base-fragment factory and
 * executors, then its four view model fields.
 */
public final class ChatPageFragmentMembersInjector implements i02<ChatPageFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final fs2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final fs2<AppExecutors> appExecutorsProvider;

  private final fs2<GiftViewModel> giftViewModelProvider;

  private final fs2<MessageViewModel> messageViewModelProvider;

  private final fs2<MineViewModel> mineViewModelProvider;

  /**
   * Providers are stored without null checks. A null provider only fails, with a
   * NullPointerException, when injectMembers calls its get().
   */
  public ChatPageFragmentMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider,
      fs2<GiftViewModel> giftViewModelProvider,
      fs2<MessageViewModel> messageViewModelProvider,
      fs2<MineViewModel> mineViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.giftViewModelProvider = giftViewModelProvider;
    this.messageViewModelProvider = messageViewModelProvider;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static i02<ChatPageFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider,
      fs2<GiftViewModel> giftViewModelProvider,
      fs2<MessageViewModel> messageViewModelProvider,
      fs2<MineViewModel> mineViewModelProvider) {
    return new ChatPageFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, giftViewModelProvider, messageViewModelProvider, mineViewModelProvider);
  }

  /**
   * Writes giftVM. setSecondGiftViewModel writes the separate field giftVm, and both take a
   * GiftViewModel.
   */
  public static void setGiftViewModel(ChatPageFragment instance, GiftViewModel giftVM) {
    instance.giftVM = giftVM;
  }

  public static void setSecondGiftViewModel(ChatPageFragment instance, GiftViewModel giftVm) {
    instance.giftVm = giftVm;
  }

  public static void setMineViewModel(ChatPageFragment instance, MineViewModel mineVm) {
    instance.mineVm = mineVm;
  }

  public static void setMessageViewModel(ChatPageFragment instance, MessageViewModel vm) {
    instance.messageVm = vm;
  }

  @Override
  public void injectMembers(ChatPageFragment instance) {
    // Order follows the class hierarchy: Android injector first, then BaseFragment members, then
    // this fragment's own view model fields.
    FragmentInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // giftViewModelProvider.get() is called twice, here and again for giftVM below. The two fields
    // hold the same instance only if that provider returns the same object on every call.
    setSecondGiftViewModel(instance, giftViewModelProvider.get());
    setMessageViewModel(instance, messageViewModelProvider.get());
    setMineViewModel(instance, mineViewModelProvider.get());
    setGiftViewModel(instance, giftViewModelProvider.get());
  }
}
