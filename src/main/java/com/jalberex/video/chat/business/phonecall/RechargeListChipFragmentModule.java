/*
 * Connects RechargeListChipFragment to Dagger's per-class injection. A subcomponent is declared
 * for it, and its factory is bound into the injector map under RechargeListChipFragment.class.
 */
package com.jalberex.video.chat.business.phonecall;

import com.jalberex.video.chat.business.recharge.RechargeListChipFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = RechargeListChipFragmentModule.RechargeListChipFragmentSubcomponent.class)
public abstract class RechargeListChipFragmentModule {
    private RechargeListChipFragmentModule() {}

    @Binds
  @IntoMap
  @ClassKey(RechargeListChipFragment.class)
  public abstract AndroidInjector.Factory<?> contributeRechargeListChipFragmentInjector(
      RechargeListChipFragmentSubcomponent.Builder builder);

    /**
     * As a subcomponent it can draw on bindings from the parent component that installs this
     * module, which is how the fragment reaches shared objects.
     */
    @Subcomponent
    public interface RechargeListChipFragmentSubcomponent extends AndroidInjector<RechargeListChipFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<RechargeListChipFragment> {}
    }
}
