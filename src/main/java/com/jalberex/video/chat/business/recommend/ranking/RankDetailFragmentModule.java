/*
 * Registers RankDetailFragment for injection. The module's subcomponent factory is bound into the
 * Class-keyed AndroidInjector.Factory map that the dispatching injector searches by the fragment's
 * runtime class.
 */
package com.jalberex.video.chat.business.recommend.ranking;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
  subcomponents = RankDetailFragmentModule.RankDetailFragmentSubcomponent.class
)
public abstract class RankDetailFragmentModule {
  private RankDetailFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(RankDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindRankDetailFragmentInjectorFactory(RankDetailFragmentSubcomponent.RankDetailFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface RankDetailFragmentSubcomponent extends AndroidInjector<RankDetailFragment> {
    /**
     * Despite the Builder name, this is a Subcomponent.Factory. Its create method, inherited from
     * AndroidInjector.Factory, takes the fragment and returns its injector.
     */
    @Subcomponent.Factory
    abstract interface RankDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<RankDetailFragment> {
    }
  }
}
