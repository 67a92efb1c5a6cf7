/*
 * Registers LiveEndFragment with dagger-android by binding its subcomponent factory into the
 * class-keyed map that a DispatchingAndroidInjector searches when asked to inject an object of
 * that class.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = LiveEndFragmentModule.LiveEndFragmentSubcomponent.class
)
public abstract class LiveEndFragmentModule {
  private LiveEndFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(LiveEndFragment.class)
  public abstract AndroidInjector.Factory<?> contributeLiveEndFragmentInjector(
      LiveEndFragmentSubcomponent.LiveEndFragmentSubcomponentBuilder builder);

  /**
   * Declares no modules, so the subcomponent adds no bindings of its own.
   */
  @Subcomponent
  public interface LiveEndFragmentSubcomponent extends AndroidInjector<LiveEndFragment> {
    @Subcomponent.Factory
    interface LiveEndFragmentSubcomponentBuilder extends AndroidInjector.Factory<LiveEndFragment> {}
  }
}
