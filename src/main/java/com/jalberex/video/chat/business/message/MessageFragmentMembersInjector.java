/*
 * Fills a MessageFragment with four members from four providers stored at construction. The
 * dispatching injector, view model factory and executors are set first, as for the other fragments
 * here. The list view model is then assigned to the fragment's listVm field. Each provider is read
 * once per injectMembers call, at injection time.
 */
package com.jalberex.video.chat.business.message;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageFragmentMembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the list view model; MessageListViewModelFactory in this package is a Factory that
   * builds one from a MessageRepository.
   */
  private final Provider<MessageListViewModel> messageListViewModelProvider;

  public MessageFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MessageListViewModel> messageListViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.messageListViewModelProvider = messageListViewModelProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MessageListViewModel> messageListViewModelProvider) {
    return new MessageFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, messageListViewModelProvider);
  }

  /**
   * Writes listVm directly, so that field must be visible within this package; it can be called
   * alone to replace only the list view model.
   */
  public static void setMessageListViewModel(MessageFragment instance, MessageListViewModel listVm) {
    instance.listVm = listVm;
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The list view model is set last, after the base-fragment fields, from a single get() call.
    setMessageListViewModel(instance, messageListViewModelProvider.get());
  }
}
