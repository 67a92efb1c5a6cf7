/*
 * Contributes the injector factory for GiftBackFragment to the class-keyed injector map. When a
 * GiftBackFragment asks to be injected, the dispatcher looks up its class and calls this factory.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = GiftBackFragmentModule.GiftBackFragmentSubcomponent.class)
public abstract class GiftBackFragmentModule {
  @Subcomponent
  public interface GiftBackFragmentSubcomponent extends AndroidInjector<com.lorsalin.live.gift.GiftBackFragment> {
    @Subcomponent.Factory
    public interface GiftBackFragmentSubcomponentBuilder extends AndroidInjector.Factory<com.lorsalin.live.gift.GiftBackFragment> {}
  }

  /**
   * The module holds only abstract bindings and is never instantiated.
   */
  private GiftBackFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(com.lorsalin.live.gift.GiftBackFragment.class)
  public abstract AndroidInjector.Factory<?> bindGiftBackFragmentInjectorFactory(
      GiftBackFragmentSubcomponent.GiftBackFragmentSubcomponentBuilder builder);
}
