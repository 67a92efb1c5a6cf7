/*
 * Fills the injectable fields of a LiveRoomNoticeFragment from three providers that are held until
 * needed. injectMembers first sets the dispatching injector declared on
 * DaggerAppCompatDialogFragment, then the view-model factory and executors set through
 * BaseFragmentInjector. No value is resolved while the injector is being built, and each call to
 * injectMembers resolves all three.
 */
package com.lorsalin.live;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveRoomNoticeFragmentInjector implements MembersInjector<LiveRoomNoticeFragment> {
  /**
   * The field is a provider despite its name, so each injection resolves it again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public LiveRoomNoticeFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Equivalent to the constructor; it only stores the providers, and nothing is built until
   * injectMembers runs.
   */
  public static MembersInjector<LiveRoomNoticeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new LiveRoomNoticeFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(LiveRoomNoticeFragment instance) {
    // This call takes the instance as a DaggerAppCompatDialogFragment, so the fragment must have
    // that class among its ancestors to compile.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
    // If a provider throws, injection stops here and any fields later in the sequence stay unset.
    BaseFragmentInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, this.appExecutorsProvider.get());
  }
}
