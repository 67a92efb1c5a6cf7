/*
 * Declares a subcomponent that injects KnapsackPictureFrameFragment and binds its factory into the
 * class-keyed map of AndroidInjector factories, where a DispatchingAndroidInjector finds it by the
 * fragment's class.
 */
package com.common.mall;

import com.common.mall.viewpager.KnapsackPictureFrameFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents =
    KnapsackPictureFrameFragmentModule.KnapsackPictureFrameFragmentSubcomponent.class)
public abstract class KnapsackPictureFrameFragmentModule {
  /**
   * Only abstract bindings are declared, so no instance is ever made.
   */
  private KnapsackPictureFrameFragmentModule() {}

  /**
   * The ClassKey must match Builder's type argument, so the dispatcher routes
   * KnapsackPictureFrameFragment to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(KnapsackPictureFrameFragment.class)
  public abstract AndroidInjector.Factory<?> bindKnapsackPictureFrameFragmentInjectorFactory(
      KnapsackPictureFrameFragmentSubcomponent.Builder builder);

  /**
   * It lists no modules, so every dependency it injects must be bound in the parent component.
   */
  @Subcomponent
  public interface KnapsackPictureFrameFragmentSubcomponent
      extends AndroidInjector<KnapsackPictureFrameFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<KnapsackPictureFrameFragment> {}
  }
}
