package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewFragment;

import dagger.android.AndroidInjector;

import unnamed.bq3;
import unnamed.f32;
import unnamed.i41;
import unnamed.pd;
import unnamed.ts;

/**
 * Binds PhotoPreviewFragment, which lives under voice.photograph.preview, from the record package.
 * The subcomponent listed here must be the one declared below.
 */
@f32(
    subcomponents = RecordPhotoPreviewFragmentModule.RecordPhotoPreviewFragmentSubcomponent.class
)
public abstract class RecordPhotoPreviewFragmentModule {

    private RecordPhotoPreviewFragmentModule() {}

    /**
     * The annotation's class and the builder's type argument are both PhotoPreviewFragment, and
     * they have to change together.
     */
    @i41
    @pd
    @ts(PhotoPreviewFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordPhotoPreviewFragmentSubcomponent.RecordPhotoPreviewFragmentSubcomponentBuilder builder);

    @bq3
    public interface RecordPhotoPreviewFragmentSubcomponent extends AndroidInjector<PhotoPreviewFragment> {
    @bq3.b
    public interface RecordPhotoPreviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<PhotoPreviewFragment> {}
    }
}
