/*
 * Registers VoicePreviewFragment, from the voice preview package, with the Android injector map.
 * It declares a subcomponent for the fragment and binds the subcomponent's factory under the
 * fragment's class key. When the fragment asks to be injected, the dispatching injector looks up
 * this factory and builds the subcomponent.
 */
package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.voice.preview.VoicePreviewFragment;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = RecordVoicePreviewFragmentModule.RecordVoicePreviewFragmentSubcomponent.class
)
public abstract class RecordVoicePreviewFragmentModule {

    private RecordVoicePreviewFragmentModule() {}

    /**
     * Only the parameter type drives the binding; the factory's implementation comes from the
     * subcomponent declaration.
     */
    @Binds
    @IntoMap
    @ClassKey(VoicePreviewFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordVoicePreviewFragmentSubcomponent.RecordVoicePreviewFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface RecordVoicePreviewFragmentSubcomponent extends AndroidInjector<VoicePreviewFragment> {
    @Subcomponent.Factory
    public interface RecordVoicePreviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<VoicePreviewFragment> {}
    }
}
