package com.jalberex.video.chat.business.recommend.ranking;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Declares the subcomponent whose builder acts as the injector factory for RankChildFragment.
 */
@Module(
  subcomponents = RankChildFragmentModule.RankChildFragmentSubcomponent.class
)
public abstract class RankChildFragmentModule {
  private RankChildFragmentModule() {}

  /**
   * Adds the builder to the class-keyed factory map under RankChildFragment. The dispatching
   * injector finds the factory through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RankChildFragment.class)
  public abstract AndroidInjector.Factory<?> bindRankChildFragmentInjectorFactory(RankChildFragmentSubcomponent.RankChildFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface RankChildFragmentSubcomponent extends AndroidInjector<RankChildFragment> {
    @Subcomponent.Builder2
    abstract interface RankChildFragmentSubcomponentBuilder extends AndroidInjector.Factory<RankChildFragment> {
    }
  }
}
