/*
 * Dagger module that declares a subcomponent for MatchGameFragment and binds its factory into the
 * class-keyed injector map. A dispatching Android injector takes the factory from that map and
 * builds a subcomponent for each fragment it injects.
 */
package com.jalberex.video.chat.business.match;

import com.jalberex.video.chat.business.match.game.MatchGameFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MatchGameFragmentModule.MatchGameFragmentSubcomponent.class)
public abstract class MatchGameFragmentModule {
    /**
     * The private constructor stops instantiation, since the module holds only bindings.
     */
    private MatchGameFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(MatchGameFragment.class)
    public abstract AndroidInjector.Factory<?> bindMatchGameFragmentInjector(MatchGameFragmentSubcomponent.MatchGameFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface MatchGameFragmentSubcomponent extends AndroidInjector<MatchGameFragment> {
        /**
         * Dagger generates the implementation, whose create(instance) returns the injector for
         * that fragment.
         */
        @Subcomponent.Factory
        interface MatchGameFragmentSubcomponentBuilder extends AndroidInjector.Factory<MatchGameFragment> {
        }
    }
}
