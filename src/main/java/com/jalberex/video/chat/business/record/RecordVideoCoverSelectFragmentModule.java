/*
 * Makes VideoCoverSelectFragment, from the coverselect package, injectable through the Android
 * injector map. The module declares a subcomponent for that fragment and binds the subcomponent's
 * factory into the map under the fragment's class. The dispatching injector uses that entry to
 * build the subcomponent when the fragment requests injection.
 */
package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectFragment;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = RecordVideoCoverSelectFragmentModule.RecordVideoCoverSelectFragmentSubcomponent.class
)
public abstract class RecordVideoCoverSelectFragmentModule {

    private RecordVideoCoverSelectFragmentModule() {}

    /**
     * The key names VideoCoverSelectFragment rather than a class matching the module's name, so
     * injection lookups succeed only for that class.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoCoverSelectFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordVideoCoverSelectFragmentSubcomponent.RecordVideoCoverSelectFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface RecordVideoCoverSelectFragmentSubcomponent extends AndroidInjector<VideoCoverSelectFragment> {
    @Subcomponent.Factory
    public interface RecordVideoCoverSelectFragmentSubcomponentBuilder extends AndroidInjector.Factory<VideoCoverSelectFragment> {}
    }
}
