/*
 * Dagger members injector for WebViewActivity: injectMembers reads a DispatchingAndroidInjector
 * from its provider and passes it to the DaggerAppCompatActivity base injector; no other member of
 * the activity is set here.
 */
package com.jalberex.video.chat.business.webview;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public WebViewActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new WebViewActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The provider is read on every injection, so the activity gets whatever injector it returns
    // at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
