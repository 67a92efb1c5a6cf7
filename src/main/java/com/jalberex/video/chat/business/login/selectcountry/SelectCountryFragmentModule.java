/*
 * Dagger module that declares a subcomponent for injecting SelectCountryFragment and registers
 * that subcomponent's factory in the class-keyed map of injector factories. A
 * DispatchingAndroidInjector looks up the fragment's class in that map, uses the factory to create
 * the subcomponent, and injects the fragment through it.
 */
package com.jalberex.video.chat.business.login.selectcountry;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(subcomponents = {SelectCountryFragmentModule.SelectCountryFragmentSubcomponent.class})
public abstract class SelectCountryFragmentModule {
    private SelectCountryFragmentModule() {
    }

    @Subcomponent
    public interface SelectCountryFragmentSubcomponent extends AndroidInjector<SelectCountryFragment> {

        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<SelectCountryFragment> {
        }
    }

    // The binding has no body because Dagger supplies the generated subcomponent factory as the
    // map value for this key. Binding another factory under the same class key would be a
    // duplicate-key error at build time.
    @Binds
    @IntoMap
    @ClassKey(SelectCountryFragment.class)
    public abstract AndroidInjector.Factory<?> bindSelectCountryFragmentInjectorFactory(
            SelectCountryFragmentSubcomponent.Builder builder);
}
