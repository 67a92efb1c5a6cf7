/*
 * Dagger members injector for WebViewWrapActivity: injectMembers takes a
 * DispatchingAndroidInjector from its provider and hands it to the DaggerAppCompatActivity base
 * injector; nothing else on the activity is set.
 */
package com.jalberex.video.chat.business.webview.wrap;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewWrapActivityMembersInjector implements MembersInjector<WebViewWrapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public WebViewWrapActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<WebViewWrapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new WebViewWrapActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(WebViewWrapActivity instance) {
    // The provider is queried at each injection, not once at construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
