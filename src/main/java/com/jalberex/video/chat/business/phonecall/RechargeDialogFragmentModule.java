/*
 * Wires RechargeDialogFragment into dagger.android. The nested subcomponent injects that fragment,
 * and the @Binds method publishes its factory in the map keyed by the fragment's class.
 */
package com.jalberex.video.chat.business.phonecall;

import com.jalberex.video.chat.business.recharge.RechargeDialogFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = RechargeDialogFragmentModule.RechargeDialogFragmentSubcomponent.class)
public abstract class RechargeDialogFragmentModule {
    private RechargeDialogFragmentModule() {}

    /**
     * Without this entry, injecting a RechargeDialogFragment would find no factory for its class,
     * and the dispatching injector would throw at runtime.
     */
    @Binds
  @IntoMap
  @ClassKey(RechargeDialogFragment.class)
  public abstract AndroidInjector.Factory<?> contributeRechargeDialogFragmentInjector(
      RechargeDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RechargeDialogFragmentSubcomponent extends AndroidInjector<RechargeDialogFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<RechargeDialogFragment> {}
    }
}
