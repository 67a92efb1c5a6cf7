/*
 * Makes PhotoPreviewFragment, from the voice photograph preview package, injectable. It declares a
 * subcomponent for that fragment and binds the subcomponent's factory into the injector map under
 * the fragment's class. When the fragment requests injection, the dispatching injector looks up
 * this factory and creates the subcomponent.
 */
package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewFragment;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = RecordPhotoPreviewFragmentModule.RecordPhotoPreviewFragmentSubcomponent.class
)
public abstract class RecordPhotoPreviewFragmentModule {

    private RecordPhotoPreviewFragmentModule() {}

    /**
     * The map key is PhotoPreviewFragment, not a class named after this module, so lookups succeed
     * only for that exact fragment class.
     */
    @Binds
    @IntoMap
    @ClassKey(PhotoPreviewFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordPhotoPreviewFragmentSubcomponent.RecordPhotoPreviewFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface RecordPhotoPreviewFragmentSubcomponent extends AndroidInjector<PhotoPreviewFragment> {
    @Subcomponent.Factory
    public interface RecordPhotoPreviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<PhotoPreviewFragment> {}
    }
}
