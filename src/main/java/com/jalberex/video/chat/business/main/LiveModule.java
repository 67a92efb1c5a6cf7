/*
 * Makes LiveFragment injectable through dagger-android by pairing a per-fragment subcomponent with
 * a map binding keyed by the fragment's class.
 */
package com.jalberex.video.chat.business.main;

import com.lorsalin.live.business.live.LiveFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = LiveModule.LiveSubcomponent.class)
public abstract class LiveModule {

    /**
     * Dagger reads the abstract bindings statically, so the module is never constructed.
     */
    private LiveModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LiveFragment.class)
    public abstract AndroidInjector.Factory<?> bindLiveInjector(LiveSubcomponent.LiveSubcomponentBuilder builder);

    @Subcomponent
    public interface LiveSubcomponent extends AndroidInjector<LiveFragment> {
        @Subcomponent.Factory
        interface LiveSubcomponentBuilder extends AndroidInjector.Factory<LiveFragment> {
        }
    }
}
