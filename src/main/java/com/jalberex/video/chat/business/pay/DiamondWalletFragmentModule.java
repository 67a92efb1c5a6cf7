/*
 * Registers a subcomponent for DiamondWalletFragment and binds its factory into the class-keyed
 * map that a DispatchingAndroidInjector reads to find the injector for that fragment.
 */
package com.jalberex.video.chat.business.pay;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = DiamondWalletFragmentModule.DiamondWalletFragmentSubcomponent.class)
public abstract class DiamondWalletFragmentModule {

    /**
     * Abstract bindings need no instance, so construction is blocked.
     */
    private DiamondWalletFragmentModule() {}

    /**
     * Dagger rejects two entries with the same class key in one map, so only one module may claim
     * DiamondWalletFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(DiamondWalletFragment.class)
    public abstract AndroidInjector.Factory<?> bindDiamondWalletFragmentInjectorFactory(DiamondWalletFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DiamondWalletFragmentSubcomponent extends AndroidInjector<DiamondWalletFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DiamondWalletFragment> {
        }
    }

}
