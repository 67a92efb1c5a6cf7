/*
 * Dagger module that declares a subcomponent for RechargeDialogFragment and binds its factory into
 * the class-keyed injector map. When a RechargeDialogFragment asks for injection, the dispatching
 * injector finds this factory by class and builds the subcomponent that fills its fields.
 */
package com.jalberex.video.chat.business.match;

import com.jalberex.video.chat.business.recharge.RechargeDialogFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = RechargeDialogFragmentModule.RechargeDialogFragmentSubcomponent.class)
public abstract class RechargeDialogFragmentModule {
    /**
     * The private constructor stops instantiation, since the module only carries declarations.
     */
    private RechargeDialogFragmentModule() {

    }

    /**
     * The key must be the exact runtime class, because a subclass would not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(RechargeDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindRechargeDialogFragmentInjector(RechargeDialogFragmentSubcomponent.RechargeDialogFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface RechargeDialogFragmentSubcomponent extends AndroidInjector<RechargeDialogFragment> {
        @Subcomponent.Factory
        interface RechargeDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<RechargeDialogFragment> {
        }
    }
}
