/*
 * Declares a subcomponent that injects MallPictureFrameFragment and binds its factory into the
 * class-keyed map of AndroidInjector factories, where a DispatchingAndroidInjector finds it by the
 * fragment's class.
 */
package com.common.mall;

import com.common.mall.viewpager.MallPictureFrameFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents =
    MallPictureFrameFragmentModule.MallPictureFrameFragmentSubcomponent.class)
public abstract class MallPictureFrameFragmentModule {
  /**
   * Only abstract bindings are declared, so no instance is made.
   */
  private MallPictureFrameFragmentModule() {}

  /**
   * The ClassKey must equal Builder's type argument, so the dispatcher picks this factory for
   * MallPictureFrameFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MallPictureFrameFragment.class)
  public abstract AndroidInjector.Factory<?> bindMallPictureFrameFragmentInjectorFactory(
      MallPictureFrameFragmentSubcomponent.Builder builder);

  /**
   * It lists no modules, so the dependencies it injects must all be bound in its parent.
   */
  @Subcomponent
  public interface MallPictureFrameFragmentSubcomponent
      extends AndroidInjector<MallPictureFrameFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MallPictureFrameFragment> {}
  }
}
