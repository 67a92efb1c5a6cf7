package com.jalberex.video.chat.business.main;

import com.lorsalin.live.business.live.hot.HotListFragment;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Lets the parent component build HotListSubcomponent, which injects a HotListFragment.
 */
@Module(subcomponents = HotListModule.HotListSubcomponent.class)
public abstract class HotListModule {

    private HotListModule() {
    }

    /**
     * Maps HotListFragment's class to this factory, and each class key may appear only once.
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
