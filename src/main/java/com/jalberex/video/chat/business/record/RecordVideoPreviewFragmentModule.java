package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.preview.VideoPreviewFragment;

import dagger.android.AndroidInjector;

import unnamed.bq3;
import unnamed.f32;
import unnamed.i41;
import unnamed.pd;
import unnamed.ts;

/**
 * Registers the subcomponent for VideoPreviewFragment from record.preview, even though the
 * module's name begins with Record.
 */
@f32(
    subcomponents = RecordVideoPreviewFragmentModule.RecordVideoPreviewFragmentSubcomponent.class
)
public abstract class RecordVideoPreviewFragmentModule {

    private RecordVideoPreviewFragmentModule() {}

    /**
     * The annotation's class and the builder's type argument both name VideoPreviewFragment, and
     * they must stay in step.
     */
    @i41
    @pd
    @ts(VideoPreviewFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordVideoPreviewFragmentSubcomponent.RecordVideoPreviewFragmentSubcomponentBuilder builder);

    @bq3
    public interface RecordVideoPreviewFragmentSubcomponent extends AndroidInjector<VideoPreviewFragment> {
    @bq3.b
    public interface RecordVideoPreviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<VideoPreviewFragment> {}
    }
}
