/*
 * Makes VoicePhotoFragment, from the voice photograph package, injectable. It declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the injector map under
 * the fragment's class. The dispatching injector then finds and uses this factory whenever the
 * fragment requests injection.
 */
package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.voice.photograph.VoicePhotoFragment;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = RecordVoicePhotoFragmentModule.RecordVoicePhotoFragmentSubcomponent.class
)
public abstract class RecordVoicePhotoFragmentModule {

    private RecordVoicePhotoFragmentModule() {}

    @Binds
    @IntoMap
    @ClassKey(VoicePhotoFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordVoicePhotoFragmentSubcomponent.RecordVoicePhotoFragmentSubcomponentBuilder builder);

    /**
     * The inherited factory's create method takes the fragment instance and binds it into this
     * subcomponent's graph.
     */
    @Subcomponent
    public interface RecordVoicePhotoFragmentSubcomponent extends AndroidInjector<VoicePhotoFragment> {
    @Subcomponent.Factory
    public interface RecordVoicePhotoFragmentSubcomponentBuilder extends AndroidInjector.Factory<VoicePhotoFragment> {}
    }
}
