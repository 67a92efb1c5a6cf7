package com.jalberex.video.chat.business.message.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.message.vm.MessageViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import unnamed.fs2;
import unnamed.i02;
import unnamed.w20;

/**
 * Fills a QAMessageFragment with the base-class members, then puts a MessageViewModel into its
 * viewModel field. This is the same view-model type AddPhraseFragmentInjector injects. Each call
 * runs get() again on every held fs2.
 */
public final class QAMessageFragmentInjector implements i02<QAMessageFragment> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjector;

  private final fs2<ViewModelProvider.Factory> viewModelFactory;

  private final fs2<AppExecutors> appExecutors;

  private final fs2<MessageViewModel> messageViewModel;

  public QAMessageFragmentInjector(fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider, fs2<MessageViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.messageViewModel = vmProvider;
  }

  public static i02<QAMessageFragment> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      fs2<ViewModelProvider.Factory> viewModelFactoryProvider,
      fs2<AppExecutors> appExecutorsProvider, fs2<MessageViewModel> vmProvider) {
    return new QAMessageFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * The base-class steps come before the fragment's own field. A null returned by get() is stored
   * as is.
   */
  @Override
  public void injectMembers(QAMessageFragment instance) {
    // Android injector of the Dagger base class
    w20.b(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectMessageViewModel(instance, messageViewModel.get());
  }

  /**
   * This writes the field directly, so the field must stay non-private and this class must stay in
   * the fragment's package.
   */
  public static void injectMessageViewModel(QAMessageFragment instance, MessageViewModel vm) {
    instance.viewModel = vm;
  }
}
