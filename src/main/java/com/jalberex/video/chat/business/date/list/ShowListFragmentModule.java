/*
 * Declares a Dagger subcomponent for ShowListFragment and binds its factory into the class-keyed
 * map of Android injector factories. A dispatching injector can then resolve
 * ShowListFragment.class and run the matching members injection. The module cannot be
 * instantiated.
 */
package com.jalberex.video.chat.business.date.list;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ShowListFragmentModule.ShowListFragmentSubcomponent.class)
public abstract class ShowListFragmentModule {

    private ShowListFragmentModule() {
    }

    /**
     * The map key must be ShowListFragment.class so lookups by the fragment's class find this
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ShowListFragment.class)
    public abstract AndroidInjector.Factory<?> bindShowListFragmentInjectorFactory(
            ShowListFragmentSubcomponent.ShowListFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface ShowListFragmentSubcomponent extends AndroidInjector<ShowListFragment> {
        @Subcomponent.Factory
        interface ShowListFragmentSubcomponentBuilder extends AndroidInjector.Factory<ShowListFragment> {
        }
    }
}
