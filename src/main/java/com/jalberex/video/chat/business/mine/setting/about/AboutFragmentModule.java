/*
 * Registers how AboutFragment instances get injected. A subcomponent's factory is bound into the
 * dagger.android map under AboutFragment's class, and a DispatchingAndroidInjector looks it up
 * there at injection time.
 */
package com.jalberex.video.chat.business.mine.setting.about;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = AboutFragmentModule.AboutFragmentSubcomponent.class)
public abstract class AboutFragmentModule {
    /**
     * The module has only abstract bindings, so the private constructor keeps it from being
     * instantiated.
     */
    private AboutFragmentModule() {}

    @Binds
    @IntoMap
    @ClassKey(AboutFragment.class)
    public abstract AndroidInjector.Factory<?> bindAboutFragmentInjectorFactory(AboutFragmentSubcomponent.AboutFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
        @Subcomponent.Factory
        interface AboutFragmentSubcomponentBuilder extends AndroidInjector.Factory<AboutFragment> {
        }
    }
}
