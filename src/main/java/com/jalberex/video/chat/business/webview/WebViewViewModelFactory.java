/*
 * Dagger factory that produces a WebViewViewModelModel, not a class named WebViewViewModel, from
 * one WebViewRepository provider; get() resolves the repository and newInstance passes it to the
 * constructor.
 */
package com.jalberex.video.chat.business.webview;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.WebViewRepository;

public final class WebViewViewModelFactory implements Factory<WebViewViewModelModel> {
  private final Provider<WebViewRepository> webViewRepositoryProvider;

  public WebViewViewModelFactory(Provider<WebViewRepository> webViewReposityProvider) {
    this.webViewRepositoryProvider = webViewReposityProvider;
  }

  @Override
  public WebViewViewModelModel get() {
    // A new WebViewViewModelModel is built on each call, wrapping whatever repository the provider
    // returns at that call.
    return newInstance(webViewRepositoryProvider.get());
  }

  public static WebViewViewModelFactory create(
      Provider<WebViewRepository> webViewReposityProvider) {
    return new WebViewViewModelFactory(webViewReposityProvider);
  }

  public static WebViewViewModelModel newInstance(WebViewRepository webViewReposity) {
    return new WebViewViewModelModel(webViewReposity);
  }
}
