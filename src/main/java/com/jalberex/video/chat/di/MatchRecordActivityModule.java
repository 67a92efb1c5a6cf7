/*
 * Gives MatchRecordActivity its own injection subcomponent. The subcomponent pulls in
 * MatchRecordFragmentModule, and its factory is placed in the class-keyed injector map so
 * injection of that activity can find it.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.match.record.MatchRecordActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import com.jalberex.video.chat.business.match.record.MatchRecordFragmentModule;
import dagger.Subcomponent;

@Module(subcomponents = MatchRecordActivityModule.MatchRecordActivitySubcomponent.class)
public abstract class MatchRecordActivityModule {

    private MatchRecordActivityModule() {}

    @Subcomponent(modules = {
            MatchRecordFragmentModule.class
    })
    public interface MatchRecordActivitySubcomponent extends AndroidInjector<MatchRecordActivity> {

        // Each create call yields a fresh subcomponent bound to the passed MatchRecordActivity.
        // Nothing in this module reuses one subcomponent across instances.
        @Subcomponent.Factory
        interface MatchRecordActivitySubcomponentBuilder extends AndroidInjector.Factory<MatchRecordActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MatchRecordActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindMatchRecordActivityInjectorFactory(MatchRecordActivitySubcomponent.MatchRecordActivitySubcomponentBuilder builder);

}
