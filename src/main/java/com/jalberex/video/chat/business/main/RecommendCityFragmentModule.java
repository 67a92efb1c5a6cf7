package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.recommend.RecommendCityFragment;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Adds RecommendCityFragment to the class-keyed injector map through its own subcomponent. The
 * module is abstract and never instantiated, and the binding method has no body.
 */
@Module(subcomponents = RecommendCityFragmentModule.RecommendCityFragmentSubcomponent.class)
public abstract class RecommendCityFragmentModule {
  private RecommendCityFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecommendCityFragment.class)
  public abstract AndroidInjector.Factory<?> bindRecommendCityFragment(
      RecommendCityFragmentSubcomponent.Builder2 builder);

  @Subcomponent
  public interface RecommendCityFragmentSubcomponent extends AndroidInjector<RecommendCityFragment> {
    @Subcomponent.Factory
    interface Builder2 extends AndroidInjector.Factory<RecommendCityFragment> {
    }
  }
}
