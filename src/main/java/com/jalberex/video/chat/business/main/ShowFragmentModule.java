package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.date.show.ShowFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Binds ShowFragment's Builder into the class-keyed injector map. Each call through that factory
 * builds a fresh subcomponent for the ShowFragment instance being injected.
 */
@Module(subcomponents = ShowFragmentModule.ShowFragmentSubcomponent.class)
public abstract class ShowFragmentModule {
  private ShowFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(ShowFragment.class)
  public abstract AndroidInjector.Factory<?> bindShowFragment(
      ShowFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ShowFragmentSubcomponent extends AndroidInjector<ShowFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ShowFragment> {
    }
  }
}
