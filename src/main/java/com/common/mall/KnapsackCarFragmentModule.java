/*
 * Registers a subcomponent that injects KnapsackCarFragment and binds its factory into the
 * class-keyed map of AndroidInjector factories, where a DispatchingAndroidInjector looks it up by
 * the fragment's class.
 */
package com.common.mall;

import com.common.mall.viewpager.KnapsackCarFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = KnapsackCarFragmentModule.KnapsackCarFragmentSubcomponent.class)
public abstract class KnapsackCarFragmentModule {
  /**
   * Only abstract bindings live here, so no instance is needed.
   */
  private KnapsackCarFragmentModule() {}

  /**
   * The ClassKey must match the Builder type argument, so the dispatcher hands this factory only
   * to KnapsackCarFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(KnapsackCarFragment.class)
  public abstract AndroidInjector.Factory<?> bindKnapsackCarFragmentInjectorFactory(
      KnapsackCarFragmentSubcomponent.Builder builder);

  /**
   * It lists no modules, so every dependency comes from the parent component.
   */
  @Subcomponent
  public interface KnapsackCarFragmentSubcomponent extends AndroidInjector<KnapsackCarFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<KnapsackCarFragment> {}
  }
}
