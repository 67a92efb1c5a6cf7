package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.history.MatchHistoryFragment;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Installing this module lets the component create MatchHistorySubcomponent for
 * MatchHistoryFragment.
 */
@Module(subcomponents = MatchHistoryModule.MatchHistorySubcomponent.class)
public abstract class MatchHistoryModule {

    private MatchHistoryModule() {
    }

    /**
     * Dispatch finds this factory by the fragment's class, so a duplicate key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(MatchHistoryFragment.class)
    public abstract AndroidInjector.Factory<?> bindMatchHistoryInjector(MatchHistorySubcomponent.MatchHistorySubcomponentBuilder builder);

    @Subcomponent
    public interface MatchHistorySubcomponent extends AndroidInjector<MatchHistoryFragment> {
        @Subcomponent.Factory
        interface MatchHistorySubcomponentBuilder extends AndroidInjector.Factory<MatchHistoryFragment> {
        }
    }
}
