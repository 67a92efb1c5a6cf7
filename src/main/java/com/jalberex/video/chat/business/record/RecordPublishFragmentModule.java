/*
 * Registers RecordPublishFragment with the Android injector map. A subcomponent is declared for
 * the fragment, and its factory is bound under the fragment's class key. When the fragment asks to
 * be injected, the dispatching injector uses that factory to build the subcomponent that fills its
 * fields.
 */
package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.publish.RecordPublishFragment;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = RecordPublishFragmentModule.RecordPublishFragmentSubcomponent.class
)
public abstract class RecordPublishFragmentModule {

    private RecordPublishFragmentModule() {}

    /**
     * Keyed by the concrete class; a subclass of RecordPublishFragment would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(RecordPublishFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordPublishFragmentSubcomponent.RecordPublishFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface RecordPublishFragmentSubcomponent extends AndroidInjector<RecordPublishFragment> {
    @Subcomponent.Factory
    public interface RecordPublishFragmentSubcomponentBuilder extends AndroidInjector.Factory<RecordPublishFragment> {}
    }
}
