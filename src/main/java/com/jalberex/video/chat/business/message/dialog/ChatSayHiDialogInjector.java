package com.jalberex.video.chat.business.message.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import unnamed.fs2;
import unnamed.i02;
import unnamed.w20;

/**
 * Injects only the members that ChatSayHiDialog's base classes declare. The dialog adds no
 * injected field of its own. Each injectMembers call runs get() again on every fs2 it holds.
 */
public final class ChatSayHiDialogInjector implements i02<ChatSayHiDialog> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjector;

  private final fs2<ViewModelProvider.Factory> viewModelFactory;

  private final fs2<AppExecutors> appExecutors;

  public ChatSayHiDialogInjector(fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
  }

  public static i02<ChatSayHiDialog> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider) {
    return new ChatSayHiDialogInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * The Android injector goes in first, then the view-model factory, then the executors. Returned
   * values are stored without null checks.
   */
  @Override
  public void injectMembers(ChatSayHiDialog instance) {
    // Android injector of the Dagger base class
    w20.b(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
