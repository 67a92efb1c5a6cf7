/*
 * Binds the subcomponent factory for GameFragment, from com.common.game, into the class-keyed map
 * so dispatching injection can handle that fragment.
 */
package com.jalberex.video.chat.business.main;

import com.common.game.GameFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = GameFragmentModule.GameFragmentSubcomponent.class)
public abstract class GameFragmentModule {
  private GameFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(GameFragment.class)
  public abstract AndroidInjector.Factory<?> bindGameFragment(GameFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules of its own, so it injects only bindings visible from its
   * parent component.
   */
  @Subcomponent
  public interface GameFragmentSubcomponent extends AndroidInjector<GameFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<GameFragment> {
    }
  }
}
