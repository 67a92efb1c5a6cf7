/*
 * Dagger module that declares a subcomponent for WebViewFragment and binds that subcomponent's
 * factory into the AndroidInjector.Factory map under the WebViewFragment class key, so a
 * DispatchingAndroidInjector can find the injector for that fragment.
 */
package com.jalberex.video.chat.business.webview;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = WebViewFragmentModule.WebViewFragmentSubcomponent.class)
public abstract class WebViewFragmentModule {
  /**
   * Prevents instantiation and subclassing.
   */
  private WebViewFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  public abstract AndroidInjector.Factory<?> bindWebViewFragmentInjector(
      WebViewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<WebViewFragment> {
    }
  }
}
