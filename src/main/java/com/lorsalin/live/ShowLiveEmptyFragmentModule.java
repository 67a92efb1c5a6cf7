/*
 * Registers the injector factory for the nested ShowLiveFragment.EmptyFragment under its own class
 * key. The entry is separate from any entry for ShowLiveFragment, because the dispatcher matches
 * the exact class of the instance.
 */
package com.lorsalin.live;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ShowLiveEmptyFragmentModule.ShowLiveEmptyFragmentSubcomponent.class)
public abstract class ShowLiveEmptyFragmentModule {
  @Subcomponent
  public interface ShowLiveEmptyFragmentSubcomponent extends AndroidInjector<ShowLiveFragment.EmptyFragment> {
    @Subcomponent.Factory
    public interface ShowLiveEmptyFragmentSubcomponentBuilder extends AndroidInjector.Factory<ShowLiveFragment.EmptyFragment> {}
  }

  private ShowLiveEmptyFragmentModule() {}

  /**
   * Without this entry, injecting an EmptyFragment fails because no factory is found for its
   * class, even if ShowLiveFragment is registered.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowLiveFragment.EmptyFragment.class)
  public abstract AndroidInjector.Factory<?> bindShowLiveEmptyFragmentInjectorFactory(
      ShowLiveEmptyFragmentSubcomponent.ShowLiveEmptyFragmentSubcomponentBuilder builder);
}
