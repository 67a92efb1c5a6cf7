/*
 * Supplies a MessageEditDialogFragment with the values its base classes take: the Android
 * injector, a ViewModelProvider.Factory and AppExecutors. The constructor or create builds the
 * injector from three Providers, and injectMembers resolves them one at a time in a fixed order.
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
 * Injects only the members that MessageEditDialogFragment's base classes declare. The fragment
 * adds no injected field of its own. The Provider holders are kept, so each injectMembers call runs
 * get() again.
 */
public final class MessageEditDialogFragmentInjector implements MembersInjector<MessageEditDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Takes the Providers as given with no null checks; a null one only fails when injectMembers
   * calls get().
   */
  public MessageEditDialogFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
  }

  /**
   * Builds a new injector on each call; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<MessageEditDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MessageEditDialogFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  /**
   * Only sets values. It returns nothing and does not check whether the fragment was injected
   * before.
   */
  @Override
  public void injectMembers(MessageEditDialogFragment instance) {
    // Android injector of the Dagger base class
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // Runs after the Android injector and before the executors. An exception from any get() leaves
    // the remaining steps undone.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
