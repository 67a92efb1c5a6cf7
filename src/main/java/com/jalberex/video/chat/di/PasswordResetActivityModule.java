/*
 * Provides injection for PasswordResetActivity. This module declares a subcomponent built on
 * PasswordResetModule and contributes its factory to the injector map under
 * PasswordResetActivity.class.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.login.passlogin.reset.PasswordResetActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import unnamed.PasswordResetModule;
import dagger.Subcomponent;

@Module(subcomponents = PasswordResetActivityModule.PasswordResetActivitySubcomponent.class)
public abstract class PasswordResetActivityModule {

    private PasswordResetActivityModule() {}

    @Subcomponent(modules = {
            PasswordResetModule.class
    })
    public interface PasswordResetActivitySubcomponent extends AndroidInjector<PasswordResetActivity> {

        @Subcomponent.Factory
        interface PasswordResetActivitySubcomponentBuilder extends AndroidInjector.Factory<PasswordResetActivity> {
        }
    }

    /**
     * The map value type is AndroidInjector.Factory<?>. The ClassKey alone decides which activity
     * class selects this factory, so the key must match the subcomponent's type.
     */
    @Binds
    @IntoMap
    @ClassKey(PasswordResetActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindPasswordResetActivityInjectorFactory(PasswordResetActivitySubcomponent.PasswordResetActivitySubcomponentBuilder builder);

}
