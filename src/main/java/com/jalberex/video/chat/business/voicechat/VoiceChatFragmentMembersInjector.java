/*
 * Dagger members injector for VoiceChatFragment. injectMembers fills the fragment in a fixed
 * order: first the android injector through the dialog-fragment base injector, then the
 * ViewModelProvider.Factory and AppExecutors through BaseFragmentInjector, and last the fragment's
 * own viewModel field. Each of the four providers is read at injection time.
 */
package com.jalberex.video.chat.business.voicechat;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import unnamed.AppExecutors;
import javax.inject.Provider;

public final class VoiceChatFragmentMembersInjector implements MembersInjector<VoiceChatFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VoiceChatViewModel> viewModelProvider;

  public VoiceChatFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<VoiceChatViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = vmProvider;
  }

  public static MembersInjector<VoiceChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<VoiceChatViewModel> vmProvider) {
    return new VoiceChatFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  @Override
  public void injectMembers(VoiceChatFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // The view model comes straight from its own provider, not through the injected factory, so
    // the fragment ends up holding both.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must be at least package-visible in
   * VoiceChatFragment; a null from the provider is stored as is.
   */
  public static void injectViewModel(VoiceChatFragment instance, VoiceChatViewModel vm) {
    instance.viewModel = vm;
  }
}
