/*
 * Fills an HourRankFragment's injected members from four providers kept since construction.
 * injectMembers sets the Android injector through the DaggerAppCompatDialogFragment setter and the
 * ViewModelProvider.Factory and AppExecutors through BaseFragmentInjector. It then stores a
 * RankViewModel in the fragment's vm field. The RankViewModel type comes from the parent ranking
 * package, so this fragment is filled with the same kind of view model as the other ranking
 * fragments, from whatever binding backs this provider.
 */
package com.jalberex.video.chat.business.recommend.ranking.hour;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.recommend.ranking.RankViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HourRankFragmentMembersInjector implements MembersInjector<HourRankFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the object written to vm. It is independent of the ViewModelProvider.Factory above,
   * which this injector only passes along to the base class.
   */
  private final Provider<RankViewModel> viewModelProvider;

  public HourRankFragmentMembersInjector(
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
   * Only wraps the constructor. No provider is called until injectMembers runs on a fragment.
   */
  public static MembersInjector<HourRankFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RankViewModel> viewModelProvider) {
    return new HourRankFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HourRankFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectRankViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes vm directly, so the field must remain visible to this package. It can also be called
   * alone with a prepared RankViewModel and overwrites any earlier value.
   */
  public static void injectRankViewModel(HourRankFragment instance, RankViewModel rankViewModel) {
    instance.vm = rankViewModel;
  }
}
