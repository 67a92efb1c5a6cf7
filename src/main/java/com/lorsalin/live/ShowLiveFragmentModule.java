/*
 * Registers ShowLiveFragment with dagger-android, binding its subcomponent factory into the map
 * keyed by ShowLiveFragment.class.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = ShowLiveFragmentModule.ShowLiveFragmentSubcomponent.class
)
public abstract class ShowLiveFragmentModule {
  private ShowLiveFragmentModule() {}

  /**
   * The method body is never run; the annotations alone declare the entry, with the builder type
   * as the bound value.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowLiveFragment.class)
  public abstract AndroidInjector.Factory<?> contributeShowLiveFragmentInjector(
      ShowLiveFragmentSubcomponent.ShowLiveFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface ShowLiveFragmentSubcomponent extends AndroidInjector<ShowLiveFragment> {
    @Subcomponent.Factory
    interface ShowLiveFragmentSubcomponentBuilder extends AndroidInjector.Factory<ShowLiveFragment> {}
  }
}
