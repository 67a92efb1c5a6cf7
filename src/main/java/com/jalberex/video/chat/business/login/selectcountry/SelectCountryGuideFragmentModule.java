/*
 * Dagger module that declares a subcomponent for injecting SelectCountryGuideFragment and binds
 * that subcomponent's factory into the injector-factory map. When a guide fragment asks for
 * injection, the dispatching injector finds this factory by class and uses it to build the
 * subcomponent.
 */
package com.jalberex.video.chat.business.login.selectcountry;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(subcomponents = {SelectCountryGuideFragmentModule.SelectCountryGuideFragmentSubcomponent.class})
public abstract class SelectCountryGuideFragmentModule {
    // The private constructor stops subclassing outside this class; Dagger uses only the abstract
    // binding and never instantiates the module.
    private SelectCountryGuideFragmentModule() {
    }

    // The empty parentheses list no modules, which is the same as the bare @Subcomponent in
    // SelectCountryFragmentModule.
    @Subcomponent()
    public interface SelectCountryGuideFragmentSubcomponent extends AndroidInjector<SelectCountryGuideFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<SelectCountryGuideFragment> {
        }
    }

    // Maps SelectCountryGuideFragment.class to its subcomponent factory. The key must be unique
    // across the injector-factory map.
    @Binds
    @IntoMap
    @ClassKey(SelectCountryGuideFragment.class)
    public abstract AndroidInjector.Factory<?> bindSelectCountryGuideFragmentInjectorFactory(
            SelectCountryGuideFragmentSubcomponent.Builder builder);
}
