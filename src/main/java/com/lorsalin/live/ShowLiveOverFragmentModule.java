/*
 * Puts the ShowLiveOverFragment subcomponent factory into the class-keyed dagger-android map, so
 * its injector can be found by the fragment's class.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = ShowLiveOverFragmentModule.ShowLiveOverFragmentSubcomponent.class
)
public abstract class ShowLiveOverFragmentModule {
  private ShowLiveOverFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(ShowLiveOverFragment.class)
  public abstract AndroidInjector.Factory<?> contributeShowLiveOverFragmentInjector(
      ShowLiveOverFragmentSubcomponent.ShowLiveOverFragmentSubcomponentBuilder builder);

  /**
   * An AndroidInjector for one fragment type, declaring no modules and thus no bindings of its
   * own.
   */
  @Subcomponent
  public interface ShowLiveOverFragmentSubcomponent extends AndroidInjector<ShowLiveOverFragment> {
    @Subcomponent.Factory
    interface ShowLiveOverFragmentSubcomponentBuilder extends AndroidInjector.Factory<ShowLiveOverFragment> {}
  }
}
