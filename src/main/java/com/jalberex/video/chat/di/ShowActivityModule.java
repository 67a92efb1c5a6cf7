/*
 * Wires ShowActivity into class-keyed injection. The activity's class maps to the factory of a
 * subcomponent that includes DateFragmentsModule, and one subcomponent is created per activity
 * instance.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.date.show.ShowActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import unnamed.DateFragmentsModule;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = ShowActivityModule.ShowActivitySubcomponent.class)
public abstract class ShowActivityModule {

    private ShowActivityModule() {}

    @Subcomponent(modules = {
            DateFragmentsModule.class
    })
    public interface ShowActivitySubcomponent extends AndroidInjector<ShowActivity> {

        // create receives the ShowActivity and returns the subcomponent that injects it. Dagger
        // implements this interface.
        @Subcomponent.Factory
        interface ShowActivitySubcomponentBuilder extends AndroidInjector.Factory<ShowActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ShowActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindShowActivityInjectorFactory(ShowActivitySubcomponent.ShowActivitySubcomponentBuilder builder);
}
