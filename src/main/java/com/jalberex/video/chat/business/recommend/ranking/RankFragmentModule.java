package com.jalberex.video.chat.business.recommend.ranking;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

@Module(
  subcomponents = RankFragmentModule.RankFragmentSubcomponent.class
)
public abstract class RankFragmentModule {
  private RankFragmentModule() {}

  /**
   * Maps the RankFragment class to this subcomponent's builder, so dispatching injection can
   * create a RankFragment injector.
   */
  @Binds
  @IntoMap
  @ClassKey(RankFragment.class)
  public abstract AndroidInjector.Factory<?> bindRankFragmentInjectorFactory(RankFragmentSubcomponent.RankFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface RankFragmentSubcomponent extends AndroidInjector<RankFragment> {
    @Subcomponent.Builder2
    abstract interface RankFragmentSubcomponentBuilder extends AndroidInjector.Factory<RankFragment> {
    }
  }
}
