/*
 * Makes RankFragment injectable. The declared subcomponent's factory is bound into the Class-keyed
 * AndroidInjector.Factory map, so the dispatching injector can find it by the fragment's class.
 */
package com.jalberex.video.chat.business.recommend.ranking;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
  subcomponents = RankFragmentModule.RankFragmentSubcomponent.class
)
public abstract class RankFragmentModule {
  private RankFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(RankFragment.class)
  public abstract AndroidInjector.Factory<?> bindRankFragmentInjectorFactory(RankFragmentSubcomponent.RankFragmentSubcomponentBuilder builder);

  /**
   * It declares no modules of its own, so every binding it uses has to come from its parent
   * component.
   */
  @Subcomponent
  public interface RankFragmentSubcomponent extends AndroidInjector<RankFragment> {
    @Subcomponent.Factory
    abstract interface RankFragmentSubcomponentBuilder extends AndroidInjector.Factory<RankFragment> {
    }
  }
}
