/*
 * Registers the injector for AutoMessageModelActivity. The activity's class maps to a subcomponent
 * factory, and the subcomponent carries the bindings of AutoMessageFragmentModule for that
 * activity and anything injected under it.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelActivity;

import dagger.android.AndroidInjector;
import unnamed.AutoMessageFragmentModule;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = AutoMessageModelActivityModule.AutoMessageModelActivitySubcomponent.class)
public abstract class AutoMessageModelActivityModule {

    private AutoMessageModelActivityModule() {}

    @Subcomponent(modules = {
            AutoMessageFragmentModule.class
    })
    public interface AutoMessageModelActivitySubcomponent extends AndroidInjector<AutoMessageModelActivity> {

        @Subcomponent.Factory
        interface AutoMessageModelActivitySubcomponentBuilder extends AndroidInjector.Factory<AutoMessageModelActivity> {
        }
    }

    /**
     * The ClassKey must name the same class as the injector's type argument, because the map is
     * looked up by the runtime class of the object being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(AutoMessageModelActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindAutoMessageModelActivityInjectorFactory(AutoMessageModelActivitySubcomponent.AutoMessageModelActivitySubcomponentBuilder builder);

}
