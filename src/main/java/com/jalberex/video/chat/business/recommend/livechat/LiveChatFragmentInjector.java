/*
 * Fills the injectable fields of a LiveChatFragment from four providers. injectMembers resolves
 * each provider and writes the values in a fixed order: first the Android injector used by its
 * dialog-fragment base, then the view-model factory and executors declared on the shared base
 * fragment, and last the fragment's own recommendViewModel. The fragment must go through
 * injectMembers before it reads any of these fields.
 */
package com.jalberex.video.chat.business.recommend.livechat;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveChatFragmentInjector implements MembersInjector<LiveChatFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RecommendViewModel> recommendViewModelProvider;

  public LiveChatFragmentInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendViewModel> recommendViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.recommendViewModelProvider = recommendViewModelProvider;
  }

  public static MembersInjector<LiveChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RecommendViewModel> recommendViewModelProvider) {
    return new LiveChatFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, recommendViewModelProvider);
  }

  /**
   * Assigns the field directly, so recommendViewModel must be visible from this package for this
   * to compile.
   */
  public static void injectRecommendViewModel(LiveChatFragment instance,
      RecommendViewModel recommendViewModel) {
    instance.recommendViewModel = recommendViewModel;
  }

  @Override
  public void injectMembers(LiveChatFragment instance) {
    // Base-class members go in before the subclass field, so the inherited fields are already in
    // place when recommendViewModel is set.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectRecommendViewModel(instance, recommendViewModelProvider.get());
  }
}
