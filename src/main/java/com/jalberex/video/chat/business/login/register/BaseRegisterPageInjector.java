/*
 * Injects the members shared by every BaseRegisterPage, whatever its binding type T, from three
 * providers resolved only in injectMembers. The Android injector goes through Dagger's
 * dialog-fragment helper, the view-model factory and executors go through BaseFragmentInjector,
 * and nothing else is set.
 */
package com.jalberex.video.chat.business.login.register;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseRegisterPageInjector<T extends ViewDataBinding> implements MembersInjector<BaseRegisterPage<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  public BaseRegisterPageInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
  }

  /**
   * T is inferred from the caller's target type; the providers do not depend on T, so the same
   * providers fit any page type.
   */
  public static <T extends ViewDataBinding> MembersInjector<BaseRegisterPage<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppExecutors> appExecutors) {
    return new BaseRegisterPageInjector<T>(androidInjector, viewModelFactory, appExecutors);
  }

  @Override
  public void injectMembers(BaseRegisterPage<T> instance) {
    // The instance's concrete class is not checked; only the three members below are set, whatever
    // subclass is passed in.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
  }
}
