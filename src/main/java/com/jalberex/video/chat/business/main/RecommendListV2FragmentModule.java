/*
 * Registers RecommendListV2Fragment from the recommendv2 package. Its subcomponent factory is
 * bound, keyed by that class, into the map used for dispatching injection.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.recommend.recommendv2.RecommendListV2Fragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = RecommendListV2FragmentModule.RecommendListV2FragmentSubcomponent.class)
public abstract class RecommendListV2FragmentModule {
  private RecommendListV2FragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecommendListV2Fragment.class)
  public abstract AndroidInjector.Factory<?> bindRecommendListV2Fragment(
      RecommendListV2FragmentSubcomponent.Builder builder);

  /**
   * Extending AndroidInjector<RecommendListV2Fragment> gives the subcomponent its single inject
   * method for that fragment type.
   */
  @Subcomponent
  public interface RecommendListV2FragmentSubcomponent extends AndroidInjector<RecommendListV2Fragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<RecommendListV2Fragment> {
    }
  }
}
