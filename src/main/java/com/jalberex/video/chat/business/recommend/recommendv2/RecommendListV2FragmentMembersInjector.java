/*
 * Fills a RecommendListV2Fragment's injected members from four providers held since construction.
 * Each injectMembers call resolves them in order. The Android injector goes to the
 * DaggerAppCompatDialogFragment base, and the ViewModelProvider.Factory and AppExecutors go
 * through BaseFragmentInjector. Finally, a RecommendListViewModel is placed in the fragment's vm
 * field. Every provider is asked once per injected fragment, so a binding without scoping hands
 * each fragment its own objects.
 */
package com.jalberex.video.chat.business.recommend.recommendv2;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommendListV2FragmentMembersInjector implements MembersInjector<RecommendListV2Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Source of the value stored in vm. It is not routed through the ViewModelProvider.Factory that
   * is also injected.
   */
  private final Provider<RecommendListViewModel> viewModelProvider;

  public RecommendListV2FragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendListViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Forwards to the constructor with the providers in the same order. Creating the injector
   * resolves none of them.
   */
  public static MembersInjector<RecommendListV2Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendListViewModel> viewModelProvider) {
    return new RecommendListV2FragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RecommendListV2Fragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectRecommendListViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field write on vm. Passing a ready RecommendListViewModel here skips the provider, and
   * any value already in the field is replaced.
   */
  public static void injectRecommendListViewModel(RecommendListV2Fragment instance,
      RecommendListViewModel recommendListViewModel) {
    instance.vm = recommendListViewModel;
  }
}
