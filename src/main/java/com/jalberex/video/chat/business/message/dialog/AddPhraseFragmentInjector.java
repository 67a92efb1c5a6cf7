/*
 * Supplies an AddPhraseFragment with its dependencies. The constructor or create stores four
 * Providers, and injectMembers resolves each one and passes the result on. The Android injector
 * goes first, then the view-model factory and executors through BaseFragmentInjector. The
 * MessageViewModel comes last, through the static injectMessageViewModel, which writes the
 * fragment's vm field.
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
 * Fills an AddPhraseFragment: first the members its base classes declare, then its own viewModel
 * field. It keeps the Provider holders rather than their values, so every injectMembers call runs get()
 * again.
 */
public final class AddPhraseFragmentInjector implements MembersInjector<AddPhraseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<MessageViewModel> messageViewModel;

  public AddPhraseFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<MessageViewModel> vmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.messageViewModel = vmProvider;
  }

  /**
   * Returns a new, uncached injector on each call. It only stores the Providers, so no get() runs
   * until injectMembers.
   */
  public static MembersInjector<AddPhraseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<MessageViewModel> vmProvider) {
    return new AddPhraseFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  @Override
  public void injectMembers(AddPhraseFragment instance) {
    // Android injector of the Dagger base class
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // Runs after the Android injector. If any get() throws, the values set by earlier steps stay
    // set and the later ones are never assigned.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectMessageViewModel(instance, messageViewModel.get());
  }

  /**
   * Public and static, so the same write can be done without a Provider. It stores the given value
   * as is, null included. The vm field must be visible from this package, so it can't be private.
   */
  public static void injectMessageViewModel(AddPhraseFragment instance, MessageViewModel vm) {
    instance.vm = vm;
  }
}
