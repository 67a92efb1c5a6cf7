/*
 * Registers BackPackFragment with Android injection by putting the subcomponent's factory into the
 * injector map under BackPackFragment.class, so the dispatching injector can build a
 * BackPackFragmentSubcomponent for each fragment it injects.
 */
package com.jalberex.video.chat.business.mine.backpack;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = BackPackFragmentModule.BackPackFragmentSubcomponent.class
)
public abstract class BackPackFragmentModule {
  /**
   * The module holds only abstract bindings and is never instantiated.
   */
  private BackPackFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(BackPackFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(BackPackFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BackPackFragmentSubcomponent extends AndroidInjector<BackPackFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<BackPackFragment> {
    }
  }
}
