/*
 * Makes RecordFragment injectable through the Android injector map. It declares a subcomponent for
 * the fragment and binds that subcomponent's factory into the map under RecordFragment's class
 * key. The dispatching injector then finds the factory when the fragment asks to be injected.
 */
package com.jalberex.video.chat.business.record;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = RecordFragmentModule.RecordFragmentSubcomponent.class
)
public abstract class RecordFragmentModule {

    private RecordFragmentModule() {}

    /**
     * Only the parameter type matters for the binding; the factory interface gets its
     * implementation from the subcomponent declaration.
     */
    @Binds
    @IntoMap
    @ClassKey(RecordFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordFragmentSubcomponent.RecordFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface RecordFragmentSubcomponent extends AndroidInjector<RecordFragment> {
    @Subcomponent.Factory
    public interface RecordFragmentSubcomponentBuilder extends AndroidInjector.Factory<RecordFragment> {}
    }
}
