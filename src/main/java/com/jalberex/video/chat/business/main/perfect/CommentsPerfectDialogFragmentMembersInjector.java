/*
 * Dagger members injector that fills the injected fields of a CommentsPerfectDialogFragment from
 * four providers stored at construction. Each injectMembers call asks every provider for a value
 * and passes the results, in a fixed order, to the dialog-fragment base injector, the two
 * BaseFragmentInjector helpers and the local view model setter. Whether a value is new or shared
 * depends on the binding behind each provider.
 */
package com.jalberex.video.chat.business.main.perfect;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.mine.MineViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommentsPerfectDialogFragmentMembersInjector implements MembersInjector<CommentsPerfectDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<MineViewModel> mineViewModelProvider;

  public CommentsPerfectDialogFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MineViewModel> mineViewModelProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public static MembersInjector<CommentsPerfectDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MineViewModel> mineViewModelProvider) {
    return new CommentsPerfectDialogFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, mineViewModelProvider);
  }

  /**
   * Writes the fragment's viewModel field directly, so that field must stay non-private and
   * visible from this package.
   */
  public static void injectMineViewModel(CommentsPerfectDialogFragment instance,
      MineViewModel mineViewModel) {
    instance.viewModel = mineViewModel;
  }

  @Override
  public void injectMembers(CommentsPerfectDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectMineViewModel(instance, mineViewModelProvider.get());
  }
}
