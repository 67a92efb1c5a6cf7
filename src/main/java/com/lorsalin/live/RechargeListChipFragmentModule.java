/*
 * Registers RechargeListChipFragment, from the com.jalberex.video.chat.business.recharge package,
 * with dagger-android by binding its subcomponent factory into the class-keyed injector map.
 */
package com.lorsalin.live;

import com.jalberex.video.chat.business.recharge.RechargeListChipFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = RechargeListChipFragmentModule.RechargeListChipFragmentSubcomponent.class
)
public abstract class RechargeListChipFragmentModule {
  /**
   * The private constructor keeps the module from being instantiated.
   */
  private RechargeListChipFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(RechargeListChipFragment.class)
  public abstract AndroidInjector.Factory<?> contributeRechargeListChipFragmentInjector(
      RechargeListChipFragmentSubcomponent.RechargeListChipFragmentSubcomponentBuilder builder);

  @Subcomponent
  public interface RechargeListChipFragmentSubcomponent extends AndroidInjector<RechargeListChipFragment> {
    /**
     * The factory's create method, inherited from AndroidInjector.Factory, takes the fragment and
     * returns its injector.
     */
    @Subcomponent.Factory
    interface RechargeListChipFragmentSubcomponentBuilder extends AndroidInjector.Factory<RechargeListChipFragment> {}
  }
}
