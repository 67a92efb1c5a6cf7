/*
 * Adds BindPhoneActivity to the class-keyed injector map. Its value is the factory of a
 * subcomponent built on BindPhoneModule, so each activity instance gets its own subcomponent.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.login.bindphone.BindPhoneActivity;

import dagger.android.AndroidInjector;
import unnamed.BindPhoneModule;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = BindPhoneActivityModule.BindPhoneActivitySubcomponent.class)
public abstract class BindPhoneActivityModule {

    private BindPhoneActivityModule() {}

    /**
     * BindPhoneModule is scoped to this subcomponent. Its bindings are not reachable from sibling
     * activity subcomponents.
     */
    @Subcomponent(modules = {
            BindPhoneModule.class
    })
    public interface BindPhoneActivitySubcomponent extends AndroidInjector<BindPhoneActivity> {

        @Subcomponent.Factory
        interface BindPhoneActivitySubcomponentBuilder extends AndroidInjector.Factory<BindPhoneActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(BindPhoneActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindBindPhoneActivityInjectorFactory(BindPhoneActivitySubcomponent.BindPhoneActivitySubcomponentBuilder builder);
}
