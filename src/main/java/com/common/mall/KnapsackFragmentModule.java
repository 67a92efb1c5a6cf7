/*
 * Declares a subcomponent that injects KnapsackFragment and puts its factory into the class-keyed
 * map of AndroidInjector factories used by DispatchingAndroidInjector.
 */
package com.common.mall;

import com.common.mall.viewpager.KnapsackFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = KnapsackFragmentModule.KnapsackFragmentSubcomponent.class)
public abstract class KnapsackFragmentModule {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private KnapsackFragmentModule() {}

  /**
   * The key class must match Builder's type argument, so the right factory is picked per
   * fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(KnapsackFragment.class)
  public abstract AndroidInjector.Factory<?> bindKnapsackFragmentInjectorFactory(
      KnapsackFragmentSubcomponent.Builder builder);

  /**
   * It names no modules, so every binding it needs must come from its parent.
   */
  @Subcomponent
  public interface KnapsackFragmentSubcomponent extends AndroidInjector<KnapsackFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<KnapsackFragment> {}
  }
}
