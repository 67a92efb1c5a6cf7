/*
 * Makes SelectLoginRegisterActivity injectable. This module declares a subcomponent built on
 * SelectLoginRegisterFragmentModule and contributes that subcomponent's factory to the shared map,
 * keyed by the activity's class, from which injectors are chosen.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.login.SelectLoginRegisterActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import com.jalberex.video.chat.business.login.SelectLoginRegisterFragmentModule;
import dagger.Subcomponent;

@Module(subcomponents = SelectLoginRegisterActivityModule.SelectLoginRegisterActivitySubcomponent.class)
public abstract class SelectLoginRegisterActivityModule {

    /**
     * This private constructor keeps the module from being instantiated. Dagger needs no instance
     * because every member is abstract.
     */
    private SelectLoginRegisterActivityModule() {}

    /**
     * Bindings from SelectLoginRegisterFragmentModule are visible only within this subcomponent
     * and the objects it injects.
     */
    @Subcomponent(modules = {
            SelectLoginRegisterFragmentModule.class
    })
    public interface SelectLoginRegisterActivitySubcomponent extends AndroidInjector<SelectLoginRegisterActivity> {

        @Subcomponent.Factory
        interface SelectLoginRegisterActivitySubcomponentBuilder extends AndroidInjector.Factory<SelectLoginRegisterActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(SelectLoginRegisterActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindSelectLoginRegisterActivityInjectorFactory(SelectLoginRegisterActivitySubcomponent.SelectLoginRegisterActivitySubcomponentBuilder builder);

}
