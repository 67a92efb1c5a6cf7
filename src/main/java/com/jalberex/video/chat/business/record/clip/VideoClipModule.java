/*
 * Registers how a video clip fragment gets injected. The binding puts the fragment's subcomponent
 * factory into Dagger's class-keyed map of injector factories, so a dispatching injector can look
 * it up by the fragment class.
 */
package com.jalberex.video.chat.business.record.clip;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = VideoClipModule.VideoClipFragmentSubcomponent.class)
public abstract  class VideoClipModule {



    /**
     * The private constructor keeps this abstract module from being subclassed outside the class.
     */
    private VideoClipModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(VideoClipFragment.class)
    public abstract AndroidInjector.Factory<?> bindVideoClipFragmentInjector(
            VideoClipFragmentSubcomponent.VideoClipFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface VideoClipFragmentSubcomponent extends AndroidInjector<VideoClipFragment> {
        @Subcomponent.Factory
        interface VideoClipFragmentSubcomponentBuilder  extends AndroidInjector.Factory<VideoClipFragment> {

        }
    }


}
