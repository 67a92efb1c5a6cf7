/*
 * Supplies a GiftFragment with only the values its base classes take. The constructor or create
 * stores three Providers, and injectMembers resolves them in order and hands each to a static
 * helper.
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
 * Injects only the members that GiftFragment's base classes declare. GiftFragment has no injected
 * field of its own. Every injectMembers call runs get() again on each held Provider.
 */
public final class GiftFragmentInjector implements MembersInjector<GiftFragment> {
  /**
   * Resolved on each injectMembers call, so injecting the same fragment twice passes a newly
   * fetched injector again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Stores the three Providers without null checks; a null one only fails at its get() call.
   */
  public GiftFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
  }

  /**
   * Creates a fresh injector on every call, with nothing resolved yet.
   */
  public static MembersInjector<GiftFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new GiftFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(GiftFragment instance) {
    // Android injector of the Dagger base class
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    // The factory goes first, then the executors, both after the Android injector. An exception
    // from one get() leaves the later values unpassed.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
