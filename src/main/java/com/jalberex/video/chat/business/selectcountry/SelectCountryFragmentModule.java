/*
 * Registers a Dagger Android subcomponent for SelectCountryPhoneAreaCodeFragment. Its factory is
 * bound into a map keyed by the fragment class, and a DispatchingAndroidInjector picks the factory
 * from that map when the fragment is injected.
 */
package com.jalberex.video.chat.business.selectcountry;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * 带有SelectCountryFragmentSubcomponent 的Module
 */
@Module(subcomponents = SelectCountryFragmentModule.SelectCountryFragmentSubcomponent.class)
public abstract class SelectCountryFragmentModule {
    /**
     * The private constructor keeps this abstract, declaration-only module from being instantiated
     * or subclassed elsewhere.
     */
    private SelectCountryFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectCountryPhoneAreaCodeFragment.class)
    public abstract AndroidInjector.Factory<?> bindSelectCountryFragmentInjectorFactory(SelectCountryFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SelectCountryFragmentSubcomponent extends AndroidInjector<SelectCountryPhoneAreaCodeFragment> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SelectCountryPhoneAreaCodeFragment> {
        }
    }
}
