/*
 * Maps FeedBackFragment's class key to the factory of its own subcomponent, so dispatching
 * injection can build that subcomponent for each such fragment it meets.
 */
package com.jalberex.video.chat.business.main;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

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
    /**
     * The binding above refers to Builder2, so renaming it means changing both places.
     */
    @Subcomponent.Factory
    interface Builder2 extends AndroidInjector.Factory<FeedBackFragment> {
    }
  }
}
