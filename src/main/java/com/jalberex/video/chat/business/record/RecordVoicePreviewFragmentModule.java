package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.voice.preview.VoicePreviewFragment;

import dagger.android.AndroidInjector;

import unnamed.bq3;
import unnamed.f32;
import unnamed.i41;
import unnamed.pd;
import unnamed.ts;

/**
 * Registers the subcomponent for VoicePreviewFragment from record.voice.preview, even though the
 * module's name begins with Record.
 */
@f32(
    subcomponents = RecordVoicePreviewFragmentModule.RecordVoicePreviewFragmentSubcomponent.class
)
public abstract class RecordVoicePreviewFragmentModule {

    private RecordVoicePreviewFragmentModule() {}

    /**
     * The annotation's class and the builder's type argument both name VoicePreviewFragment, and
     * they must stay in step.
     */
    @i41
    @pd
    @ts(VoicePreviewFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordVoicePreviewFragmentSubcomponent.RecordVoicePreviewFragmentSubcomponentBuilder builder);

    @bq3
    public interface RecordVoicePreviewFragmentSubcomponent extends AndroidInjector<VoicePreviewFragment> {
    @bq3.b
    public interface RecordVoicePreviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<VoicePreviewFragment> {}
    }
}
