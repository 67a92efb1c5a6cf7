/*
 * Makes RecommendCityFragment injectable through the dispatching injector by putting its
 * subcomponent's factory into the class-keyed factory map.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.recommend.RecommendCityFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Listing the subcomponent here is what lets Dagger generate its implementation inside whichever
 * component installs this module.
 */
@Module(subcomponents = RecommendCityFragmentModule.RecommendCityFragmentSubcomponent.class)
public abstract class RecommendCityFragmentModule {
  private RecommendCityFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecommendCityFragment.class)
  public abstract AndroidInjector.Factory<?> bindRecommendCityFragment(
      RecommendCityFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RecommendCityFragmentSubcomponent extends AndroidInjector<RecommendCityFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<RecommendCityFragment> {
    }
  }
}
