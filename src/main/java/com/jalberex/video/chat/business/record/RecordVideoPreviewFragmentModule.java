/*
 * Registers VideoPreviewFragment, from the preview package, with the Android injector map. A
 * subcomponent is declared for that fragment, and its factory is bound under the fragment's class
 * key. At injection time the dispatching injector finds the factory by the fragment's class and
 * creates the subcomponent.
 */
package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.preview.VideoPreviewFragment;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = RecordVideoPreviewFragmentModule.RecordVideoPreviewFragmentSubcomponent.class
)
public abstract class RecordVideoPreviewFragmentModule {

    private RecordVideoPreviewFragmentModule() {}

    /**
     * A second binding for VideoPreviewFragment in the same graph would be a duplicate map key,
     * and the graph would fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoPreviewFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordVideoPreviewFragmentSubcomponent.RecordVideoPreviewFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface RecordVideoPreviewFragmentSubcomponent extends AndroidInjector<VideoPreviewFragment> {
    @Subcomponent.Factory
    public interface RecordVideoPreviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<VideoPreviewFragment> {}
    }
}
