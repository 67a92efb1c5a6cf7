/*
 * Performs field injection for ProfileFragmentJalbeRex. Each of the four providers is read once
 * per injectMembers call, and the values pass through the DaggerAppCompatDialogFragment and
 * BaseFragmentInjector helpers before the FollowViewModel is assigned. create builds the injector
 * from the providers, and injectFollowVm can also be called alone to set just that field.
 */
package com.jalberex.video.chat.business.profile;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.mine.follow.FollowViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the base fragment fields, then followVm, the one field declared on ProfileFragmentJalbeRex.
 */
public final class ProfileFragmentJalbeRexMembersInjector implements MembersInjector<ProfileFragmentJalbeRex> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * Holds the provider for the fragment-specific field; the other three serve fields set through
   * base-class helpers.
   */
  private final Provider<FollowViewModel> followVmProvider;

  public ProfileFragmentJalbeRexMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FollowViewModel> followVmProvider) {
    this.androidInjector = androidInjectorProvider;
    this.viewModelFactory = viewModelFactoryProvider;
    this.appExecutors = appExecutorsProvider;
    this.followVmProvider = followVmProvider;
  }

  @Override
  public void injectMembers(ProfileFragmentJalbeRex instance) {
    // Base fields go first, in the same order as the other fragment injectors in this package.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    // The FollowViewModel is taken straight from its provider instead of being created through
    // viewModelFactory, so this code does not store it in a ViewModelStore.
    injectFollowVm(instance, followVmProvider.get());
  }

  public static MembersInjector<ProfileFragmentJalbeRex> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FollowViewModel> followVmProvider) {
    // Argument order must match the constructor: Android injector, view model factory, executors,
    // then the FollowViewModel provider.
    return new ProfileFragmentJalbeRexMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, followVmProvider);
  }

  public static void injectFollowVm(ProfileFragmentJalbeRex instance,
      FollowViewModel followVm) {
    // Direct field write, so followVm must stay accessible from this package.
    instance.followVm = followVm;
  }
}
