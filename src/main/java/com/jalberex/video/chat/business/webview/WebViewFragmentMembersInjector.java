/*
 * Dagger members injector for WebViewFragment: injectMembers sets the android injector through the
 * dialog-fragment base injector, then the ViewModelProvider.Factory and AppExecutors through
 * BaseFragmentInjector, reading each of the three providers at injection time. Unlike the
 * voice-chat fragment injector, it fills no view-model field of the fragment's own.
 */
package com.jalberex.video.chat.business.webview;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewFragmentMembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public WebViewFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new WebViewFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The android injector is set before the base-fragment fields, the same order
    // VoiceChatFragmentMembersInjector uses.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Only these two BaseFragmentInjector fields are filled; any other field the fragment declares
    // is left untouched.
    BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
