/*
 * Declares a Dagger Android subcomponent for StrategyFragment and binds its factory into the
 * class-keyed map, so a DispatchingAndroidInjector chooses that factory by the fragment's class.
 */
package com.jalberex.video.chat.business.strategy;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

/**
 * 带有StrategyFragmentSubcomponent 的Module
 */
@Module(subcomponents = StrategyFragmentModule.StrategyFragmentSubcomponent.class)
public abstract class StrategyFragmentModule {
    /**
     * The private constructor blocks instantiation of this declaration-only module.
     */
    private StrategyFragmentModule() {}
    @Binds
    @IntoMap
    @ClassKey(StrategyFragment.class)
    public abstract AndroidInjector.Factory<?> bindStrategyFragmentInjectorFactory(StrategyFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface StrategyFragmentSubcomponent extends AndroidInjector<StrategyFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<StrategyFragment> {
        }
    }
}
