/*
 * Registers MatchMainFragment for class-based injection: its subcomponent factory joins the parent
 * component's injector map, keyed by the fragment's class.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.match.home.MatchMainFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MatchMainModule.MatchMainSubcomponent.class)
public abstract class MatchMainModule {

    private MatchMainModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(MatchMainFragment.class)
    public abstract AndroidInjector.Factory<?> bindMatchMainInjector(MatchMainSubcomponent.MatchMainSubcomponentBuilder builder);

    /**
     * No modules are listed, so the fragment can only receive bindings already visible in the
     * parent graph.
     */
    @Subcomponent
    public interface MatchMainSubcomponent extends AndroidInjector<MatchMainFragment> {
        @Subcomponent.Factory
        interface MatchMainSubcomponentBuilder extends AndroidInjector.Factory<MatchMainFragment> {
        }
    }
}
