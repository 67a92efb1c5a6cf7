/*
 * Hooks GiftFragment into class-keyed dispatching injection. This module's subcomponent injects
 * one fragment, and the @Binds entry places that subcomponent's factory under GiftFragment's
 * class.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = GiftFragmentModule.GiftFragmentSubcomponent.class)
public abstract class GiftFragmentModule {
  @Subcomponent
  public interface GiftFragmentSubcomponent extends AndroidInjector<com.lorsalin.live.gift.GiftFragment> {
    /**
     * create(instance) on this factory builds a subcomponent, and inject(instance) on that
     * subcomponent then fills the fragment's injectable fields.
     */
    @Subcomponent.Factory
    public interface GiftFragmentSubcomponentBuilder extends AndroidInjector.Factory<com.lorsalin.live.gift.GiftFragment> {}
  }

  private GiftFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(com.lorsalin.live.gift.GiftFragment.class)
  public abstract AndroidInjector.Factory<?> bindGiftFragmentInjectorFactory(
      GiftFragmentSubcomponent.GiftFragmentSubcomponentBuilder builder);
}
