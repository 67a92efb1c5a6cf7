/*
 * Adds LiveGiftFragment to the class-keyed map of injector factories. A parent graph installing
 * this module can then inject that fragment through its dispatcher.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Naming the subcomponent in the module makes it a child of whichever graph installs this module.
 */
@Module(subcomponents = LiveGiftFragmentModule.LiveGiftFragmentSubcomponent.class)
public abstract class LiveGiftFragmentModule {
  @Subcomponent
  public interface LiveGiftFragmentSubcomponent extends AndroidInjector<com.lorsalin.live.gift.LiveGiftFragment> {
    @Subcomponent.Factory
    public interface LiveGiftFragmentSubcomponentBuilder extends AndroidInjector.Factory<com.lorsalin.live.gift.LiveGiftFragment> {}
  }

  private LiveGiftFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(com.lorsalin.live.gift.LiveGiftFragment.class)
  public abstract AndroidInjector.Factory<?> bindLiveGiftFragmentInjectorFactory(
      LiveGiftFragmentSubcomponent.LiveGiftFragmentSubcomponentBuilder builder);
}
