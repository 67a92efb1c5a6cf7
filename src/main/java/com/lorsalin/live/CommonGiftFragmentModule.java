/*
 * Registers how CommonGiftFragment instances get their fields injected. The subcomponent injects a
 * single fragment instance, and its factory is put into a map keyed by the fragment's class, which
 * a dispatching injector in any parent graph that installs this module searches.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = CommonGiftFragmentModule.CommonGiftFragmentSubcomponent.class)
public abstract class CommonGiftFragmentModule {
  @Subcomponent
  public interface CommonGiftFragmentSubcomponent extends AndroidInjector<com.lorsalin.live.gift.CommonGiftFragment> {
    @Subcomponent.Factory
    public interface CommonGiftFragmentSubcomponentBuilder extends AndroidInjector.Factory<com.lorsalin.live.gift.CommonGiftFragment> {}
  }

  private CommonGiftFragmentModule() {}

  /**
   * The key is the exact class, so an instance of a subclass would not match this entry, and a
   * second contribution under the same key stops the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(com.lorsalin.live.gift.CommonGiftFragment.class)
  public abstract AndroidInjector.Factory<?> bindCommonGiftFragmentInjectorFactory(
      CommonGiftFragmentSubcomponent.CommonGiftFragmentSubcomponentBuilder builder);
}
