/*
 * Fills the injectable fields of a ChatPageFragment in a fixed order. The dispatching injector is
 * set first, through the dialog-fragment routine. The view model factory and executors follow,
 * through the shared base-fragment routines, and four fields of the fragment's own come last. The
 * constructor only stores six providers, and none is read until injectMembers runs. The four
 * static setters write straight into the fragment, so those fields must be reachable from this
 * package, and each setter can also be called alone to set one field.
 */
package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.message.vm.GiftViewModel;
import com.jalberex.video.chat.business.message.vm.MessageViewModel;
import com.jalberex.video.chat.business.mine.MineViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatPageFragmentMembersInjector implements MembersInjector<ChatPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Feeds two separate fields, giftVm and giftVM, and is read once for each, so whether both
   * fields hold the same object depends on how this provider is bound.
   */
  private final Provider<GiftViewModel> giftViewModelProvider;

  private final Provider<MessageViewModel> messageViewModelProvider;

  private final Provider<MineViewModel> mineViewModelProvider;

  public ChatPageFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GiftViewModel> giftViewModelProvider,
      Provider<MessageViewModel> messageViewModelProvider,
      Provider<MineViewModel> mineViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.giftViewModelProvider = giftViewModelProvider;
    this.messageViewModelProvider = messageViewModelProvider;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static MembersInjector<ChatPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<GiftViewModel> giftViewModelProvider,
      Provider<MessageViewModel> messageViewModelProvider,
      Provider<MineViewModel> mineViewModelProvider) {
    return new ChatPageFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, giftViewModelProvider, messageViewModelProvider, mineViewModelProvider);
  }

  public static void setGiftViewModel(ChatPageFragment instance, GiftViewModel giftVM) {
    instance.giftVM = giftVM;
  }

  /**
   * Writes giftVm, a field distinct from the giftVM written by setGiftViewModel, although both
   * hold a GiftViewModel.
   */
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
    // The injector goes first, and the base-fragment fields follow before any of the fragment's
    // own view models are assigned.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // giftVm is filled here and giftVM only at the end, each from its own get() call, with the
    // message and mine view models set in between.
    setSecondGiftViewModel(instance, giftViewModelProvider.get());
    setMessageViewModel(instance, messageViewModelProvider.get());
    setMineViewModel(instance, mineViewModelProvider.get());
    setGiftViewModel(instance, giftViewModelProvider.get());
  }
}
