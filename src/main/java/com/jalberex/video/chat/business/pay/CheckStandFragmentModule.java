package com.jalberex.video.chat.business.pay;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Declares the subcomponent that builds the injector for CheckStandFragment. It has no effect
 * until this module is included in a parent component.
 */
@Module(subcomponents = CheckStandFragmentModule.CheckStandFragmentSubcomponent.class)
public abstract class CheckStandFragmentModule {

    private CheckStandFragmentModule() {}

    /**
     * Puts the builder into the injector-factory map under CheckStandFragment.class. A second
     * binding under the same key stops the graph from building.
     */
    @Binds
    @IntoMap
    @ClassKey(CheckStandFragment.class)
    public abstract AndroidInjector.Factory<?> bindCheckStandFragmentInjectorFactory(CheckStandFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CheckStandFragmentSubcomponent extends AndroidInjector<CheckStandFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CheckStandFragment> {
        }
    }

}
