/*
 * Sets up injection for MatchGameActivity. A subcomponent including MatchGameFragmentModule is
 * created per activity through the factory that this module binds into the injector map under the
 * activity's class.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.match.game.MatchGameActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import com.jalberex.video.chat.business.match.MatchGameFragmentModule;
import dagger.Subcomponent;

@Module(subcomponents = MatchGameActivityModule.MatchGameActivitySubcomponent.class)
public abstract class MatchGameActivityModule {

    private MatchGameActivityModule() {}

    @Subcomponent(modules = {
            MatchGameFragmentModule.class
    })
    public interface MatchGameActivitySubcomponent extends AndroidInjector<MatchGameActivity> {

        @Subcomponent.Factory
        interface MatchGameActivitySubcomponentBuilder extends AndroidInjector.Factory<MatchGameActivity> {
        }
    }

    /**
     * Without this map entry, no injector factory is found for MatchGameActivity when the activity
     * is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(MatchGameActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindMatchGameActivityInjectorFactory(MatchGameActivitySubcomponent.MatchGameActivitySubcomponentBuilder builder);

}
