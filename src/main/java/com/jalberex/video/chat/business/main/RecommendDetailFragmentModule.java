package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.recommend.RecommendDetailFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Maps RecommendDetailFragment, from the recommend package, to its subcomponent's Builder
 * factory. Dispatching injection fails for any fragment class that has no entry like this.
 */
@Module(subcomponents = RecommendDetailFragmentModule.RecommendDetailFragmentSubcomponent.class)
public abstract class RecommendDetailFragmentModule {
  private RecommendDetailFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecommendDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindRecommendDetailFragment(
      RecommendDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RecommendDetailFragmentSubcomponent extends AndroidInjector<RecommendDetailFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<RecommendDetailFragment> {
    }
  }
}
