/*
 * Declares a Dagger Android subcomponent for SplashFragment and binds its factory into the
 * class-keyed map, so a DispatchingAndroidInjector can find that factory when a SplashFragment is
 * injected.
 */
package com.jalberex.video.chat.business.splash;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * 带有SplashFragmentSubcomponent 的Module
 */
@Module(subcomponents = SplashFragmentModule.SplashFragmentSubcomponent.class)
public abstract class SplashFragmentModule {
    private SplashFragmentModule() {}
    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    public abstract AndroidInjector.Factory<?> bindSplashFragmentInjectorFactory(SplashFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
        /**
         * The subcomponent is created through this factory interface, which receives the fragment
         * instance to inject.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SplashFragment> {
        }
    }
}
