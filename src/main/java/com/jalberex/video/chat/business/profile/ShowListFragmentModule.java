/*
 * Registers ShowListFragment for dagger.android injection. The module declares a subcomponent for
 * it and binds the subcomponent's factory into the class-keyed injector map.
 */
package com.jalberex.video.chat.business.profile;

import com.jalberex.video.chat.business.date.list.ShowListFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ShowListFragmentModule.ShowListFragmentSubcomponent.class)
public abstract class ShowListFragmentModule {
  private ShowListFragmentModule() {}

  /**
   * The key is ShowListFragment.class itself, which is distinct from the ProfileShowListFragment
   * entry; each fragment type resolves to its own factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowListFragment.class)
  public abstract AndroidInjector.Factory<?> contributeShowListFragmentInjector(
      ShowListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShowListFragmentSubcomponent extends AndroidInjector<ShowListFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ShowListFragment> {}
  }
}
