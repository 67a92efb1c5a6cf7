/*
 * Makes VoiceRecordFragment, from the voice record package, injectable through the Android
 * injector map. It declares a subcomponent for that fragment and binds the subcomponent's factory
 * into the map under the fragment's class. The dispatching injector uses that entry to create the
 * subcomponent when injection is requested.
 */
package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.voice.record.VoiceRecordFragment;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = RecordVoiceRecordFragmentModule.RecordVoiceRecordFragmentSubcomponent.class
)
public abstract class RecordVoiceRecordFragmentModule {

    private RecordVoiceRecordFragmentModule() {}

    /**
     * Keyed by the concrete fragment class; any other class, including a subclass, finds no
     * factory through this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(VoiceRecordFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordVoiceRecordFragmentSubcomponent.RecordVoiceRecordFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface RecordVoiceRecordFragmentSubcomponent extends AndroidInjector<VoiceRecordFragment> {
    @Subcomponent.Factory
    public interface RecordVoiceRecordFragmentSubcomponentBuilder extends AndroidInjector.Factory<VoiceRecordFragment> {}
    }
}
