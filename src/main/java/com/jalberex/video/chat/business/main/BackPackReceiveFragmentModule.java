/*
 * Declares the subcomponent that injects BackPackReceiveFragment and binds its
 * Subcomponent.Factory into the class-keyed map of AndroidInjector factories that dispatching
 * injection reads.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.mine.backpack.BackPackReceiveFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = BackPackReceiveFragmentModule.BackPackReceiveFragmentSubcomponent.class)
public abstract class BackPackReceiveFragmentModule {
  /**
   * The constructor is private because the module holds only abstract bindings, so Dagger never
   * needs an instance of it.
   */
  private BackPackReceiveFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(BackPackReceiveFragment.class)
  public abstract AndroidInjector.Factory<?> bindBackPackReceiveFragment(
      BackPackReceiveFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BackPackReceiveFragmentSubcomponent extends AndroidInjector<BackPackReceiveFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<BackPackReceiveFragment> {
    }
  }
}
