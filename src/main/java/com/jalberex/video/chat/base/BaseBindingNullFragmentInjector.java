/*
 * Fills the injected fields of a BaseBindingNullFragment: the dispatching Android injector, the
 * ViewModel factory and the executors holder. Each value is pulled from its provider only when
 * injectMembers runs, not when this injector is built. The last two go through
 * BaseFragmentInjector's static helpers, which take the fragment as a BaseFragment.
 */
package com.jalberex.video.chat.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseBindingNullFragmentInjector<E extends ViewDataBinding> implements MembersInjector<BaseBindingNullFragment<E>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BaseBindingNullFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static <E extends ViewDataBinding> MembersInjector<BaseBindingNullFragment<E>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // The type argument E only matches the fragment's binding type; it plays no part in what gets
    // injected.
    return new BaseBindingNullFragmentInjector<E>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(BaseBindingNullFragment<E> instance) {
    // The Android injector is written first, then viewModelFactory, then appExecutors, each from a
    // fresh provider get.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
