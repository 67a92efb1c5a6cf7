/*
 * Supplies a ChatSayHiDialog with the three values its base classes take: the Android injector, a
 * ViewModelProvider.Factory and AppExecutors. The constructor or create only stores the Providers,
 * and injectMembers resolves each one and passes the result on, Android injector first.
 */
package com.jalberex.video.chat.business.message.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

/**
 * Injects only the members that ChatSayHiDialog's base classes declare. The dialog adds no
 * injected field of its own. Each injectMembers call runs get() again on every Provider it holds.
 */
public final class ChatSayHiDialogInjector implements MembersInjector<ChatSayHiDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Stores the arguments without null checks, so a null Provider only fails when injectMembers
   * calls get() on it.
   */
  public ChatSayHiDialogInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
  }

  /**
   * Builds a new, uncached injector on each call; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ChatSayHiDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ChatSayHiDialogInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ChatSayHiDialog instance) {
    // Android injector of the Dagger base class
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // The factory and then the executors go through BaseFragmentInjector's static helpers. A
    // Provider that throws leaves the steps after it undone.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
