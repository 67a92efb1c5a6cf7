/*
 * Fills the injectable fields of a FriendFragment from five providers. The constructor and create
 * only store the providers, and nothing is resolved until injectMembers runs. On each
 * injectMembers call, every provider's get() is called once and its value goes to a static setter.
 * The Android injector is set first, then the base fragment's view model factory and executors,
 * then the fragment's own two view models. The static setters write the fragment's fields
 * directly, so those fields must be reachable from this package.
 */
package com.jalberex.video.chat.business.message.friend;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.mine.MineViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FriendFragmentMembersInjector implements MembersInjector<FriendFragment> {
  /**
   * Resolved only inside injectMembers, never when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<FriendViewModel> friendViewModel;

  private final Provider<MineViewModel> mineViewModel;

  public FriendFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<FriendViewModel> vmProvider,
      Provider<MineViewModel> mineViewModelProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.friendViewModel = vmProvider;
    this.mineViewModel = mineViewModelProvider;
  }

  public static MembersInjector<FriendFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<FriendViewModel> vmProvider,
      Provider<MineViewModel> mineViewModelProvider) {
    // Same as calling the constructor, but returns the MembersInjector interface type.
    return new FriendFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider, mineViewModelProvider);
  }

  public static void injectMineViewModel(FriendFragment instance, MineViewModel mineViewModel) {
    // The MineViewModel lands in the fragment's mineViewModel field, separate from vm, which holds
    // the FriendViewModel.
    instance.mineViewModel = mineViewModel;
  }

  public static void injectFriendViewModel(FriendFragment instance, FriendViewModel vm) {
    instance.vm = vm;
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    // Superclass members go first: the Android injector, then the two base fragment fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    // Each get() may return a new or a shared view model, depending on how the provider is scoped.
    injectFriendViewModel(instance, friendViewModel.get());
    injectMineViewModel(instance, mineViewModel.get());
  }
}
