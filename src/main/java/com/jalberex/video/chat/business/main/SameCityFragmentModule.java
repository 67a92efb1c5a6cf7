package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.intracity.SameCityFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Gives SameCityFragment its own subcomponent. The Builder factory is bound rather than provided,
 * so no instance of this module ever exists at runtime.
 */
@Module(subcomponents = SameCityFragmentModule.SameCityFragmentSubcomponent.class)
public abstract class SameCityFragmentModule {
  private SameCityFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(SameCityFragment.class)
  public abstract AndroidInjector.Factory<?> bindSameCityFragment(SameCityFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SameCityFragmentSubcomponent extends AndroidInjector<SameCityFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SameCityFragment> {
    }
  }
}
