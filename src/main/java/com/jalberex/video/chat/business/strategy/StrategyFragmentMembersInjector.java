/*
 * Injects StrategyFragment with four dependencies held as providers: the Android injector, a
 * ViewModelProvider.Factory, AppExecutors and a BriefProfileViewModel. The first three follow the
 * shared path through the DaggerAppCompatDialogFragment injector and BaseFragmentInjector. This
 * class's own static injectProfileViewModel writes the fourth straight into the fragment's
 * profileViewModel field.
 */
package com.jalberex.video.chat.business.strategy;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.message.vm.BriefProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StrategyFragmentMembersInjector implements MembersInjector<StrategyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Resolved on each injection, so whether fragments share one BriefProfileViewModel depends on
   * what this provider returns.
   */
  private final Provider<BriefProfileViewModel> profileViewModelProvider;

  public StrategyFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BriefProfileViewModel> profileViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.profileViewModelProvider = profileViewModelProvider;
  }

  public static MembersInjector<StrategyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BriefProfileViewModel> profileViewModelProvider) {
    return new StrategyFragmentMembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        appExecutorsProvider,
        profileViewModelProvider);
  }

  @Override
  public void injectMembers(StrategyFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    // Runs after the base-class members are set, so the profile view model is the last field
    // filled.
    StrategyFragmentMembersInjector.injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  /**
   * Being public and static, it can set the field without a provider; this requires
   * profileViewModel to be visible from this package.
   */
  public static void injectProfileViewModel(StrategyFragment instance,
      BriefProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
