/*
 * Lets dagger-android inject GameMoreDialogFragment: it declares a child subcomponent for that
 * fragment and files the subcomponent's factory under the fragment's class in the parent
 * component's injector map.
 */
package com.jalberex.video.chat.business.main;

import com.common.game.dialog.GameMoreDialogFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = GameMoreDialogModule.GameMoreDialogSubcomponent.class)
public abstract class GameMoreDialogModule {

    private GameMoreDialogModule() {
    }

    /**
     * Lookup goes by the instance's exact runtime class, so a subclass of the fragment would need
     * its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(GameMoreDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindGameMoreDialogInjector(GameMoreDialogSubcomponent.GameMoreDialogSubcomponentBuilder builder);

    @Subcomponent
    public interface GameMoreDialogSubcomponent extends AndroidInjector<GameMoreDialogFragment> {
        @Subcomponent.Factory
        interface GameMoreDialogSubcomponentBuilder extends AndroidInjector.Factory<GameMoreDialogFragment> {
        }
    }
}
