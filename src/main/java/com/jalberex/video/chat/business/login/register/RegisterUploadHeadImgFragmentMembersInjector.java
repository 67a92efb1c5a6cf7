/*
 * Dagger members injector for RegisterUploadHeadImgFragment that fills four fields from four
 * providers when injectMembers runs on an instance. The first three values go through the same
 * static helpers the other register-screen injectors use. The fourth, a UserViewModel, is written
 * by injectUserViewModel straight into the fragment's userViewModel field. Providers are read only
 * inside injectMembers, so each injected instance gets whatever its provider returns at that
 * moment.
 */
package com.jalberex.video.chat.business.login.register;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;
import com.jalberex.video.chat.business.login.UserViewModel;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterUploadHeadImgFragmentMembersInjector implements MembersInjector<RegisterUploadHeadImgFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppExecutors> appExecutors;

  /**
   * This provider is extra to the three shared with the other register fragments, so create and
   * the constructor take four arguments, in this field order.
   */
  private final Provider<UserViewModel> userViewModel;

  public RegisterUploadHeadImgFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors,
      Provider<UserViewModel> userViewModel) {
    this.androidInjector = androidInjector;
    this.viewModelFactory = viewModelFactory;
    this.appExecutors = appExecutors;
    this.userViewModel = userViewModel;
  }

  public static MembersInjector<RegisterUploadHeadImgFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<AppExecutors> appExecutors,
      Provider<UserViewModel> userViewModel) {
    return new RegisterUploadHeadImgFragmentMembersInjector(androidInjector, viewModelFactory, appExecutors, userViewModel);
  }

  @Override
  public void injectMembers(RegisterUploadHeadImgFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseFragmentInjector.injectAppExecutors(instance, appExecutors.get());
    // The UserViewModel comes from its own provider and not from the view-model factory injected
    // two lines up, so the fragment ends up holding both.
    injectUserViewModel(instance, userViewModel.get());
  }

  /**
   * Because the method is static and public, code that holds a fragment and a UserViewModel can
   * set the field without an injector instance. It assigns without a null check, so a null
   * argument leaves the field null.
   */
  public static void injectUserViewModel(RegisterUploadHeadImgFragment instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
