/*
 * Injects a ShowLiveOverFragment in four steps: the Android injector through the
 * DaggerAppCompatDialogFragment setter, the ViewModelProvider.Factory and AppExecutors through
 * BaseFragmentInjector, and last a ProfileViewModel into the fragment's profileViewModel field.
 * Each step reads its provider once per injectMembers call.
 */
package com.lorsalin.live;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.profile.ProfileViewModel;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import unnamed.AppExecutors;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShowLiveOverFragment_MembersInjector implements MembersInjector<com.lorsalin.live.ShowLiveOverFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Read only in injectMembers, after the three other providers.
   */
  private final Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Stores the four providers in parameter order without calling any of them.
   */
  public ShowLiveOverFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ProfileViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.profileViewModelProvider = vmProvider;
  }

  /**
   * Reads no provider; they are only queried when injectMembers runs.
   */
  public static MembersInjector<com.lorsalin.live.ShowLiveOverFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ProfileViewModel> vmProvider) {
    return new ShowLiveOverFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, vmProvider);
  }

  /**
   * Writes the profileViewModel field directly, with no check; a later call replaces it.
   */
  public static void injectViewModel(com.lorsalin.live.ShowLiveOverFragment instance,
      ProfileViewModel vm) {
    instance.profileViewModel = vm;
  }

  @Override
  public void injectMembers(com.lorsalin.live.ShowLiveOverFragment instance) {
    // The three setters from other classes run before this class's own field write, the same order
    // used for LiveEndFragment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, profileViewModelProvider.get());
  }
}
