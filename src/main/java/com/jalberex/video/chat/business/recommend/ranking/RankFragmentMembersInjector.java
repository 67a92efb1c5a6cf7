/*
 * Fills a RankFragment's injected members from four providers captured at construction. Each
 * injectMembers call resolves them in order. The Android injector goes to the
 * DaggerAppCompatDialogFragment base, and the ViewModelProvider.Factory and AppExecutors go
 * through BaseFragmentInjector. Last, a RankViewModel is written to the fragment's vm field. That
 * vm value comes from its own provider, not from the factory set just before it.
 */
package com.jalberex.video.chat.business.recommend.ranking;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RankFragmentMembersInjector implements MembersInjector<RankFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RankViewModel> viewModelProvider;

  public RankFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RankViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only forwards to the constructor. Providers are stored, not called, so creating the injector
   * triggers no object construction.
   */
  public static MembersInjector<RankFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RankViewModel> viewModelProvider) {
    return new RankFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RankFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectRankViewModel(instance, viewModelProvider.get());
  }

  /**
   * Plain field write on vm. It can be called alone with a ready RankViewModel and replaces any
   * value already there.
   */
  public static void injectRankViewModel(RankFragment instance, RankViewModel rankViewModel) {
    instance.vm = rankViewModel;
  }
}
