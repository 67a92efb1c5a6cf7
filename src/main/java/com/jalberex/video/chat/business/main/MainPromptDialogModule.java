/*
 * Hooks MainPromptDialog into dagger-android: the subcomponent injects it, and the map binding
 * lets the dispatching injector find that subcomponent's factory by the dialog's class.
 */
package com.jalberex.video.chat.business.main;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MainPromptDialogModule.MainPromptDialogSubcomponent.class)
public abstract class MainPromptDialogModule {
    private MainPromptDialogModule() {
    }

    /**
     * An instance whose class has no entry in the map makes the dispatching injector throw instead
     * of injecting.
     */
    @Binds
    @IntoMap
    @ClassKey(MainPromptDialog.class)
    public  abstract AndroidInjector.Factory<?> bindMainPromptDialogInjector(MainPromptDialogSubcomponent.MainPromptDialogSubcomponentBuilder builder);

    @Subcomponent
    public interface MainPromptDialogSubcomponent extends AndroidInjector<MainPromptDialog> {
        @Subcomponent.Factory
        interface MainPromptDialogSubcomponentBuilder extends AndroidInjector.Factory<MainPromptDialog>{
        }
    }
}
