/*
 * Wires injection for SelectCountryPhoneAreaCodeActivity. A subcomponent carrying the
 * SelectCountryFragmentModule bindings is built per activity instance by the factory that this
 * module places in the class-keyed injector map under the activity's class.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.selectcountry.SelectCountryPhoneAreaCodeActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import unnamed.SelectCountryFragmentModule;
import dagger.Subcomponent;

@Module(subcomponents = SelectCountryPhoneAreaCodeActivityModule.SelectCountryPhoneAreaCodeActivitySubcomponent.class)
public abstract class SelectCountryPhoneAreaCodeActivityModule {

    private SelectCountryPhoneAreaCodeActivityModule() {}

    /**
     * SelectCountryFragmentModule is installed only here. Its bindings resolve only while a
     * SelectCountryPhoneAreaCodeActivity, or something injected beneath it, is being injected.
     */
    @Subcomponent(modules = {
            SelectCountryFragmentModule.class
    })
    public interface SelectCountryPhoneAreaCodeActivitySubcomponent extends AndroidInjector<SelectCountryPhoneAreaCodeActivity> {

        @Subcomponent.Factory
        interface SelectCountryPhoneAreaCodeActivitySubcomponentBuilder extends AndroidInjector.Factory<SelectCountryPhoneAreaCodeActivity> {
        }
    }

    /**
     * The map is looked up by the runtime class of the object being injected. A subclass of this
     * activity would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectCountryPhoneAreaCodeActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindSelectCountryPhoneAreaCodeActivityInjectorFactory(SelectCountryPhoneAreaCodeActivitySubcomponent.SelectCountryPhoneAreaCodeActivitySubcomponentBuilder builder);

}
