/*
 * Dagger members injector that fills the injected fields of an UploadAvatarDialog from four
 * providers kept since construction. On each injectMembers call it takes one value from every
 * provider and hands them in turn to the dialog-fragment base injector, the two
 * BaseFragmentInjector helpers and the local setter. That setter places a MineViewModel in the
 * dialog's mineVm field.
 */
package com.jalberex.video.chat.business.match;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.mine.MineViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UploadAvatarDialogMembersInjector implements MembersInjector<UploadAvatarDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  private final Provider<MineViewModel> mineViewModelProvider;

  public UploadAvatarDialogMembersInjector(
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
   * Only keeps the providers, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<UploadAvatarDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MineViewModel> mineViewModelProvider) {
    return new UploadAvatarDialogMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, mineViewModelProvider);
  }

  /**
   * The method is named for the MineViewModel type, but it writes the mineVm field, which must
   * stay non-private and visible from this package.
   */
  public static void injectMineViewModel(UploadAvatarDialog instance,
      MineViewModel mineViewModel) {
    instance.mineVm = mineViewModel;
  }

  @Override
  public void injectMembers(UploadAvatarDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    injectMineViewModel(instance, mineViewModelProvider.get());
  }
}
