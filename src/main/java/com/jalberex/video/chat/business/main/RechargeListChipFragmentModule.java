package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.recharge.RechargeListChipFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Registers the RechargeListChipFragment subcomponent, whose Builder factory goes into the
 * class-keyed map. The key must be unique in the component, or the map gets duplicate entries.
 */
@Module(subcomponents = RechargeListChipFragmentModule.RechargeListChipFragmentSubcomponent.class)
public abstract class RechargeListChipFragmentModule {
  private RechargeListChipFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(RechargeListChipFragment.class)
  public abstract AndroidInjector.Factory<?> bindRechargeListChipFragment(
      RechargeListChipFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RechargeListChipFragmentSubcomponent extends AndroidInjector<RechargeListChipFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<RechargeListChipFragment> {
    }
  }
}
