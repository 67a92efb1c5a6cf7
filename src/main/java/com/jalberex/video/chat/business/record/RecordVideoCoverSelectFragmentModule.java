package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectFragment;

import dagger.android.AndroidInjector;

import unnamed.bq3;
import unnamed.f32;
import unnamed.i41;
import unnamed.pd;
import unnamed.ts;

/**
 * The class name says RecordVideoCoverSelect, but the injected type is VideoCoverSelectFragment
 * from record.coverselect. Search for that type, not the module name.
 */
@f32(
    subcomponents = RecordVideoCoverSelectFragmentModule.RecordVideoCoverSelectFragmentSubcomponent.class
)
public abstract class RecordVideoCoverSelectFragmentModule {

    private RecordVideoCoverSelectFragmentModule() {}

    /**
     * The annotation and the builder both refer to VideoCoverSelectFragment, and they have to
     * change together.
     */
    @i41
    @pd
    @ts(VideoCoverSelectFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordVideoCoverSelectFragmentSubcomponent.RecordVideoCoverSelectFragmentSubcomponentBuilder builder);

    @bq3
    public interface RecordVideoCoverSelectFragmentSubcomponent extends AndroidInjector<VideoCoverSelectFragment> {
    @bq3.b
    public interface RecordVideoCoverSelectFragmentSubcomponentBuilder extends AndroidInjector.Factory<VideoCoverSelectFragment> {}
    }
}
