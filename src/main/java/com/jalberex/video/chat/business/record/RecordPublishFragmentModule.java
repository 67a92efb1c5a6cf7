package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.publish.RecordPublishFragment;

import dagger.android.AndroidInjector;

import unnamed.bq3;
import unnamed.f32;
import unnamed.i41;
import unnamed.pd;
import unnamed.ts;

/**
 * Registers the subcomponent for RecordPublishFragment, which is imported from record.publish,
 * from within the record package.
 */
@f32(
    subcomponents = RecordPublishFragmentModule.RecordPublishFragmentSubcomponent.class
)
public abstract class RecordPublishFragmentModule {

    private RecordPublishFragmentModule() {}

    /**
     * The annotation's class and the builder's type argument both name RecordPublishFragment, and
     * they must stay in step.
     */
    @i41
    @pd
    @ts(RecordPublishFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordPublishFragmentSubcomponent.RecordPublishFragmentSubcomponentBuilder builder);

    @bq3
    public interface RecordPublishFragmentSubcomponent extends AndroidInjector<RecordPublishFragment> {
    @bq3.b
    public interface RecordPublishFragmentSubcomponentBuilder extends AndroidInjector.Factory<RecordPublishFragment> {}
    }
}
