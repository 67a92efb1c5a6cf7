/*
 * Adds a WebViewFragment entry to the dagger-android injector map, keyed by the fragment's class,
 * with the nested subcomponent factory as the value.
 */
package com.lorsalin.live;

import com.jalberex.video.chat.business.webview.WebViewFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Lets the enclosing graph create the injector for WebViewFragment from the
 * com.jalberex.video.chat.business.webview package.
 */
@Module(
    subcomponents = WebViewFragmentModule.WebViewFragmentSubcomponent.class
)
public abstract class WebViewFragmentModule {
  /**
   * Private constructor: the module is only read for its binding.
   */
  private WebViewFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  public abstract AndroidInjector.Factory<?> contributeWebViewFragmentInjector(
      WebViewFragmentSubcomponent.WebViewFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    /**
     * Its create method, inherited from AndroidInjector.Factory, receives the fragment and returns
     * the AndroidInjector for it.
     */
    @Subcomponent.Factory
    interface WebViewFragmentSubcomponentBuilder extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
