/*
 * Declares a subcomponent for KnapsackGiftFragment and binds its factory into the map of
 * AndroidInjector factories, which is keyed by class, so a DispatchingAndroidInjector can look it
 * up.
 */
package com.common.mall;

import com.common.mall.viewpager.KnapsackGiftFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = KnapsackGiftFragmentModule.KnapsackGiftFragmentSubcomponent.class)
public abstract class KnapsackGiftFragmentModule {
  /**
   * Holds only abstract bindings, so it needs no instance.
   */
  private KnapsackGiftFragmentModule() {}

  /**
   * The ClassKey must match Builder's type argument, so the dispatcher injects
   * KnapsackGiftFragment with this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(KnapsackGiftFragment.class)
  public abstract AndroidInjector.Factory<?> bindKnapsackGiftFragmentInjectorFactory(
      KnapsackGiftFragmentSubcomponent.Builder builder);

  /**
   * With no modules listed, it adds no bindings and takes all of the fragment's dependencies from
   * its parent.
   */
  @Subcomponent
  public interface KnapsackGiftFragmentSubcomponent extends AndroidInjector<KnapsackGiftFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<KnapsackGiftFragment> {}
  }
}
