package com.jalberex.video.chat.business.date;

import com.jalberex.video.chat.business.date.lover.LoverFragment;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Adds LoverFragment to the class-keyed map of injector factories, so dispatching injection can
 * resolve a subcomponent factory for LoverFragment instances.
 */
@Module(subcomponents = LoverFragmentModule.LoverFragmentSubcomponent.class)
public abstract class LoverFragmentModule {

    private LoverFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoverFragment.class)
    public abstract AndroidInjector.Factory<?> bindLoverFragmentInjectorFactory(
            LoverFragmentSubcomponent.LoverFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface LoverFragmentSubcomponent extends AndroidInjector<LoverFragment> {
        @Subcomponent.Factory
        interface LoverFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoverFragment> {
        }
    }
}
