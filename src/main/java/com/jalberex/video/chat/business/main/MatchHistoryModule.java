/*
 * Gives MatchHistoryFragment a dagger-android injector by declaring a child subcomponent and
 * binding its factory into the parent's map under the fragment's class.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.history.MatchHistoryFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MatchHistoryModule.MatchHistorySubcomponent.class)
public abstract class MatchHistoryModule {

    private MatchHistoryModule() {
    }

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
