/*
 * Adds MatchingFragment to the types the dispatching injector can handle by binding a dedicated
 * subcomponent's factory under that class.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.recommend.match.MatchingFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MatchingModule.MatchingSubcomponent.class)
public abstract class MatchingModule {

    private MatchingModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(MatchingFragment.class)
    public abstract AndroidInjector.Factory<?> bindMatchingInjector(MatchingSubcomponent.MatchingSubcomponentBuilder builder);

    /**
     * Its injector fills only the fragment's fields; the fragment instance itself is passed in
     * through the factory.
     */
    @Subcomponent
    public interface MatchingSubcomponent extends AndroidInjector<MatchingFragment> {
        @Subcomponent.Factory
        interface MatchingSubcomponentBuilder extends AndroidInjector.Factory<MatchingFragment> {
        }
    }
}
