/*
 * Fills the injectable fields of ShowLiveFragment.EmptyFragment, the class nested in
 * ShowLiveFragment, with the same three base fields a LiveRoomNoticeFragment receives. The
 * dispatching injector is set first, through the DaggerAppCompatDialogFragment helper, and then
 * the view-model factory and executors through BaseFragmentInjector. The nested fragment declares
 * no injected fields of its own, so these three assignments are all the work.
 */
package com.lorsalin.live;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The type parameter names the nested class, so it is separate from ShowLiveFragmentInjector even
 * though the outer fragment shares these three base fields.
 */
public final class ShowLiveEmptyFragmentInjector implements MembersInjector<ShowLiveFragment.EmptyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ShowLiveEmptyFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Stores the providers unchanged and resolves none of them, so building this injector never
   * triggers construction of its dependencies.
   */
  public static MembersInjector<ShowLiveFragment.EmptyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ShowLiveEmptyFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(ShowLiveFragment.EmptyFragment instance) {
    // Each provider is called once per injection; calling injectMembers a second time on the same
    // instance overwrites all three fields.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, this.appExecutorsProvider.get());
  }
}
