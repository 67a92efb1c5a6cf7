package com.jalberex.video.chat.business.main;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Binds FeedBackFragment's Builder2 factory under its class key. The subcomponent creates an
 * injector for that one class only.
 */
@Module(subcomponents = FeedBackFragmentModule.FeedBackFragmentSubcomponent.class)
public abstract class FeedBackFragmentModule {
  private FeedBackFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(FeedBackFragment.class)
  public abstract AndroidInjector.Factory<?> bindFeedBackFragment(
      FeedBackFragmentSubcomponent.Builder2 builder);

  @Subcomponent
  public interface FeedBackFragmentSubcomponent extends AndroidInjector<FeedBackFragment> {
    @Subcomponent.Factory
    interface Builder2 extends AndroidInjector.Factory<FeedBackFragment> {
    }
  }
}
