/*
 * Lets HourRankFragment, which is declared in another package tree, be injected through the
 * dispatcher that a parent graph owns. The subcomponent defines the injection for one fragment,
 * and its factory is added under the fragment's class in the injector map.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = HourRankFragmentModule.HourRankFragmentSubcomponent.class)
public abstract class HourRankFragmentModule {
  @Subcomponent
  public interface HourRankFragmentSubcomponent extends AndroidInjector<com.jalberex.video.chat.business.recommend.ranking.hour.HourRankFragment> {
    @Subcomponent.Factory
    public interface HourRankFragmentSubcomponentBuilder extends AndroidInjector.Factory<com.jalberex.video.chat.business.recommend.ranking.hour.HourRankFragment> {}
  }

  private HourRankFragmentModule() {}

  /**
   * If this module is not installed, a request to inject an HourRankFragment finds no entry for
   * its class, and no factory is found for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(com.jalberex.video.chat.business.recommend.ranking.hour.HourRankFragment.class)
  public abstract AndroidInjector.Factory<?> bindHourRankFragmentInjectorFactory(
      HourRankFragmentSubcomponent.HourRankFragmentSubcomponentBuilder builder);
}
