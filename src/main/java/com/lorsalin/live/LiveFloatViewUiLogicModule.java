/*
 * Registers an injector factory keyed by LiveFloatViewUiLogic, so instances of that class can be
 * injected through the dispatching injector in the same way as the fragments in these modules.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = LiveFloatViewUiLogicModule.LiveFloatViewUiLogicSubcomponent.class)
public abstract class LiveFloatViewUiLogicModule {
  @Subcomponent
  public interface LiveFloatViewUiLogicSubcomponent extends AndroidInjector<LiveFloatViewUiLogic> {
    @Subcomponent.Factory
    public interface LiveFloatViewUiLogicSubcomponentBuilder extends AndroidInjector.Factory<LiveFloatViewUiLogic> {}
  }

  private LiveFloatViewUiLogicModule() {}

  /**
   * The entry is only used when an instance of exactly this class is passed to the dispatcher.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveFloatViewUiLogic.class)
  public abstract AndroidInjector.Factory<?> bindLiveFloatViewUiLogicInjectorFactory(
      LiveFloatViewUiLogicSubcomponent.LiveFloatViewUiLogicSubcomponentBuilder builder);
}
