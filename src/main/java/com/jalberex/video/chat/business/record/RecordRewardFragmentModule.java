package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.reward.RecordRewardFragment;

import dagger.android.AndroidInjector;

import unnamed.bq3;
import unnamed.f32;
import unnamed.i41;
import unnamed.pd;
import unnamed.ts;

/**
 * Registers the subcomponent for RecordRewardFragment, which is imported from record.reward, from
 * within the record package.
 */
@f32(
    subcomponents = RecordRewardFragmentModule.RecordRewardFragmentSubcomponent.class
)
public abstract class RecordRewardFragmentModule {

    private RecordRewardFragmentModule() {}

    /**
     * The annotation's class and the builder's type argument both name RecordRewardFragment, and
     * they must stay in step.
     */
    @i41
    @pd
    @ts(RecordRewardFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordRewardFragmentSubcomponent.RecordRewardFragmentSubcomponentBuilder builder);

    @bq3
    public interface RecordRewardFragmentSubcomponent extends AndroidInjector<RecordRewardFragment> {
    @bq3.b
    public interface RecordRewardFragmentSubcomponentBuilder extends AndroidInjector.Factory<RecordRewardFragment> {}
    }
}
