/*
 * Supplies a QAMessageFragment. The constructor or create stores four Providers, and injectMembers
 * resolves them in order. The Android injector goes first, then the factory and executors through
 * BaseFragmentInjector. The MessageViewModel comes last, through injectMessageViewModel, into the
 * vm field.
 */
package com.jalberex.video.chat.business.message.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.message.vm.MessageViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

/**
 * Fills a QAMessageFragment with the base-class members, then puts a MessageViewModel into its
 * viewModel field. This is the same view-model type AddPhraseFragmentInjector injects. Each call
 * runs get() again on every held Provider.
 */
public final class QAMessageFragmentInjector implements MembersInjector<QAMessageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<MessageViewModel> messageViewModel;

  /**
   * Keeps the arguments without null checks; a null Provider fails only when its get() is called.
   */
  public QAMessageFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<MessageViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.messageViewModel = vmProvider;
  }

  /**
   * Returns a new injector on each call; no value is resolved at creation.
   */
  public static MembersInjector<QAMessageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<MessageViewModel> vmProvider) {
    return new QAMessageFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  @Override
  public void injectMembers(QAMessageFragment instance) {
    // Android injector of the Dagger base class
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // The base-class members come before the fragment's own field. If a get() throws, the values
    // after it are not set.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectMessageViewModel(instance, messageViewModel.get());
  }

  /**
   * Static, so a MessageViewModel can be set without a Provider. It writes the value as given,
   * null included, and vm must be visible from this package.
   */
  public static void injectMessageViewModel(QAMessageFragment instance, MessageViewModel vm) {
    instance.vm = vm;
  }
}
