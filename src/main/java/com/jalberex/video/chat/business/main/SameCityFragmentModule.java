package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.intracity.SameCityFragment;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Gives SameCityFragment its own subcomponent. The Builder2 factory is bound rather than provided,
 * so no instance of this module ever exists at runtime.
 */
@Module(subcomponents = SameCityFragmentModule.SameCityFragmentSubcomponent.class)
public abstract class SameCityFragmentModule {
  private SameCityFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(SameCityFragment.class)
  public abstract AndroidInjector.Factory<?> bindSameCityFragment(SameCityFragmentSubcomponent.Builder2 builder);

  @Subcomponent
  public interface SameCityFragmentSubcomponent extends AndroidInjector<SameCityFragment> {
    @Subcomponent.Factory
    interface Builder2 extends AndroidInjector.Factory<SameCityFragment> {
    }
  }
}
