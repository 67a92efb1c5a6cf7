/*
 * Wires HotListFragment into dagger-android: its subcomponent factory is bound into the parent's
 * class-keyed map, and the dispatching injector picks it from there when that fragment asks to be
 * injected.
 */
package com.jalberex.video.chat.business.main;

import com.lorsalin.live.business.live.hot.HotListFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = HotListModule.HotListSubcomponent.class)
public abstract class HotListModule {

    private HotListModule() {
    }

    /**
     * A second entry with the same class key would be a compile-time duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(HotListFragment.class)
    public abstract AndroidInjector.Factory<?> bindHotListInjector(HotListSubcomponent.HotListSubcomponentBuilder builder);

    @Subcomponent
    public
    interface HotListSubcomponent extends AndroidInjector<HotListFragment> {
        @Subcomponent.Factory
        interface HotListSubcomponentBuilder extends AndroidInjector.Factory<HotListFragment> {
        }
    }
}
