/*
 * Registers an injector for RankChildFragment. The module declares a subcomponent and binds that
 * subcomponent's factory into a Class-keyed map of AndroidInjector.Factory. A
 * DispatchingAndroidInjector looks up that map by the fragment's class when the fragment asks to
 * be injected.
 */
package com.jalberex.video.chat.business.recommend.ranking;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
  subcomponents = RankChildFragmentModule.RankChildFragmentSubcomponent.class
)
public abstract class RankChildFragmentModule {
  private RankChildFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(RankChildFragment.class)
  public abstract AndroidInjector.Factory<?> bindRankChildFragmentInjectorFactory(RankChildFragmentSubcomponent.RankChildFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface RankChildFragmentSubcomponent extends AndroidInjector<RankChildFragment> {
    @Subcomponent.Factory
    abstract interface RankChildFragmentSubcomponentBuilder extends AndroidInjector.Factory<RankChildFragment> {
    }
  }
}
