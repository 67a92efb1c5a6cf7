package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.voice.record.VoiceRecordFragment;

import dagger.android.AndroidInjector;

import unnamed.bq3;
import unnamed.f32;
import unnamed.i41;
import unnamed.pd;
import unnamed.ts;

/**
 * Registers the subcomponent for VoiceRecordFragment from record.voice.record, even though the
 * module's name begins with Record.
 */
@f32(
    subcomponents = RecordVoiceRecordFragmentModule.RecordVoiceRecordFragmentSubcomponent.class
)
public abstract class RecordVoiceRecordFragmentModule {

    private RecordVoiceRecordFragmentModule() {}

    /**
     * The annotation's class and the builder's type argument both name VoiceRecordFragment, and
     * they must stay in step.
     */
    @i41
    @pd
    @ts(VoiceRecordFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordVoiceRecordFragmentSubcomponent.RecordVoiceRecordFragmentSubcomponentBuilder builder);

    @bq3
    public interface RecordVoiceRecordFragmentSubcomponent extends AndroidInjector<VoiceRecordFragment> {
    @bq3.b
    public interface RecordVoiceRecordFragmentSubcomponentBuilder extends AndroidInjector.Factory<VoiceRecordFragment> {}
    }
}
