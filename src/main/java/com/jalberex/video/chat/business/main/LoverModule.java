/*
 * Registers LoverFragment with the parent component: the subcomponent below injects it, and its
 * factory goes into the class-keyed injector map that the dispatching injector reads.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.date.lover.LoverFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = LoverModule.LoverSubcomponent.class)
public abstract class LoverModule {
    private LoverModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoverFragment.class)
    public abstract AndroidInjector.Factory<?> bindLoverInjector(LoverSubcomponent.LoverSubcomponentBuilder builder);

    @Subcomponent
    public interface LoverSubcomponent extends AndroidInjector<LoverFragment> {
        /**
         * Dagger generates the implementation; it receives the fragment instance and returns an
         * injector bound to it.
         */
        @Subcomponent.Factory
        interface LoverSubcomponentBuilder extends AndroidInjector.Factory<LoverFragment> {
        }
    }
}
