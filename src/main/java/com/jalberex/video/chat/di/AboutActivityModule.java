/*
 * Sets up injection for AboutActivity. A subcomponent tied to one activity instance is created by
 * its factory, and that factory is bound into the injector-factory map under the AboutActivity
 * class key.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.mine.setting.about.AboutActivity;

import dagger.android.AndroidInjector;
import com.jalberex.video.chat.business.mine.setting.about.AboutFragmentModule;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = AboutActivityModule.AboutActivitySubcomponent.class)
public abstract class AboutActivityModule {

    private AboutActivityModule() {}

    /**
     * Bindings from AboutFragmentModule live only in this subcomponent, so they can be resolved
     * only while an AboutActivity is being injected.
     */
    @Subcomponent(modules = {
            AboutFragmentModule.class
    })
    public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

        @Subcomponent.Factory
        interface AboutActivitySubcomponentBuilder extends AndroidInjector.Factory<AboutActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(AboutActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindAboutActivityInjectorFactory(AboutActivitySubcomponent.AboutActivitySubcomponentBuilder builder);

}
