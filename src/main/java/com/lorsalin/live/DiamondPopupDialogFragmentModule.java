/*
 * Makes DiamondPopupDialogFragment injectable through class-keyed dispatch. The fragment lives in
 * another package tree, but its injector factory is contributed from here. A parent graph that
 * installs this module then sees the factory in its map of injector factories.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = DiamondPopupDialogFragmentModule.DiamondPopupDialogFragmentSubcomponent.class)
public abstract class DiamondPopupDialogFragmentModule {
  @Subcomponent
  public interface DiamondPopupDialogFragmentSubcomponent extends AndroidInjector<com.jalberex.video.chat.business.message.dialog.DiamondPopupDialogFragment> {
    @Subcomponent.Factory
    public interface DiamondPopupDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<com.jalberex.video.chat.business.message.dialog.DiamondPopupDialogFragment> {}
  }

  private DiamondPopupDialogFragmentModule() {}

  /**
   * Binds the concrete factory to the wildcard map value type, so the dispatcher can call
   * create(instance) without knowing the fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(com.jalberex.video.chat.business.message.dialog.DiamondPopupDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindDiamondPopupDialogFragmentInjectorFactory(
      DiamondPopupDialogFragmentSubcomponent.DiamondPopupDialogFragmentSubcomponentBuilder builder);
}
