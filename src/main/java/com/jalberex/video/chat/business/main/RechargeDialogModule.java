/*
 * Hooks RechargeDialogFragment into dagger-android: the nested subcomponent injects it, and its
 * factory is filed in the parent component's map under the dialog's class for the dispatching
 * injector.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.recharge.RechargeDialogFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = RechargeDialogModule.RechargeDialogSubcomponent.class)
public abstract class RechargeDialogModule {
    private RechargeDialogModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RechargeDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindRechargeDialogInjector(RechargeDialogSubcomponent.RechargeDialogSubcomponentBuilder builder);

    /**
     * Lists no modules, so whatever RechargeDialogFragment needs must already be bound in the
     * parent component.
     */
    @Subcomponent
    public interface RechargeDialogSubcomponent extends AndroidInjector<RechargeDialogFragment> {
        @Subcomponent.Factory
        interface RechargeDialogSubcomponentBuilder extends AndroidInjector.Factory<RechargeDialogFragment> {

        }
    }

}
