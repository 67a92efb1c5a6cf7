package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoFragment;

import dagger.android.AndroidInjector;

import unnamed.bq3;
import unnamed.f32;
import unnamed.i41;
import unnamed.pd;
import unnamed.ts;

/**
 * Registers the subcomponent for VoicePhotoFragment from record.voice.photograph, even though the
 * module's name begins with Record.
 */
@f32(
    subcomponents = RecordVoicePhotoFragmentModule.RecordVoicePhotoFragmentSubcomponent.class
)
public abstract class RecordVoicePhotoFragmentModule {

    private RecordVoicePhotoFragmentModule() {}

    /**
     * The annotation's class and the builder's type argument both name VoicePhotoFragment, and
     * they must stay in step.
     */
    @i41
    @pd
    @ts(VoicePhotoFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordVoicePhotoFragmentSubcomponent.RecordVoicePhotoFragmentSubcomponentBuilder builder);

    @bq3
    public interface RecordVoicePhotoFragmentSubcomponent extends AndroidInjector<VoicePhotoFragment> {
    @bq3.b
    public interface RecordVoicePhotoFragmentSubcomponentBuilder extends AndroidInjector.Factory<VoicePhotoFragment> {}
    }
}
