package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import unnamed.AppExecutors;
import unnamed.FragmentInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * Fills a MessageFragment with the base-fragment members plus one MessageListViewModel.
 */
public final class MessageFragmentMembersInjector implements i02<MessageFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final fs2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final fs2<AppExecutors> appExecutorsProvider;

  private final fs2<MessageListViewModel> messageListViewModelProvider;

  /**
   * Providers are stored unchecked. A null provider fails with a NullPointerException only at
   * injection time.
   */
  public MessageFragmentMembersInjector(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider,
      fs2<MessageListViewModel> messageListViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.messageListViewModelProvider = messageListViewModelProvider;
  }

  public static i02<MessageFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider,
      fs2<MessageListViewModel> messageListViewModelProvider) {
    return new MessageFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, messageListViewModelProvider);
  }

  /**
   * Writes the field listViewModel. A caller can set it without building an injector.
   */
  public static void setMessageListViewModel(MessageFragment instance, MessageListViewModel listVm) {
    instance.listViewModel = listVm;
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    FragmentInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The list view model is set last, after the base-fragment factory and executors. Each
    // injection calls get() again.
    setMessageListViewModel(instance, messageListViewModelProvider.get());
  }
}
