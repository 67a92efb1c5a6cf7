/*
 * Declares a Dagger subcomponent for ShowFragment and binds its factory into the class-keyed map
 * of Android injector factories. A dispatching injector can then resolve ShowFragment.class to it
 * and inject the fragment. The class cannot be instantiated, and Dagger only reads its
 * declarations.
 */
package com.jalberex.video.chat.business.date;

import com.jalberex.video.chat.business.date.show.ShowFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ShowFragmentModule.ShowFragmentSubcomponent.class)
public abstract class ShowFragmentModule {

    private ShowFragmentModule() {
    }

    /**
     * Without this map entry, injecting a ShowFragment through the dispatching injector would find
     * no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(ShowFragment.class)
    public abstract AndroidInjector.Factory<?> bindShowFragmentInjectorFactory(
            ShowFragmentSubcomponent.ShowFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface ShowFragmentSubcomponent extends AndroidInjector<ShowFragment> {
        @Subcomponent.Factory
        interface ShowFragmentSubcomponentBuilder extends AndroidInjector.Factory<ShowFragment> {
        }
    }
}
