/*
 * Declares a subcomponent that injects CheckStandNewStyleFragment. It enters that subcomponent's
 * factory into the class-keyed map that a DispatchingAndroidInjector consults, so injecting such a
 * fragment is routed to this subcomponent.
 */
package com.jalberex.video.chat.business.pay;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = CheckStandNewStyleFragmentModule.CheckStandNewStyleFragmentSubcomponent.class)
public abstract class CheckStandNewStyleFragmentModule {

    /**
     * The module holds only abstract bindings and is never instantiated.
     */
    private CheckStandNewStyleFragmentModule() {}

    @Binds
    @IntoMap
    @ClassKey(CheckStandNewStyleFragment.class)
    public abstract AndroidInjector.Factory<?> bindCheckStandNewStyleFragmentInjectorFactory(CheckStandNewStyleFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CheckStandNewStyleFragmentSubcomponent extends AndroidInjector<CheckStandNewStyleFragment> {
        /**
         * Adds nothing to AndroidInjector.Factory, so the subcomponent is built from the fragment
         * instance alone.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CheckStandNewStyleFragment> {
        }
    }

}
