/*
 * Registers AlbumInnerFragment for Dagger's Android injection: its subcomponent factory is bound
 * into a map keyed by the AlbumInnerFragment class, which a DispatchingAndroidInjector uses to
 * find the factory from the fragment's class.
 */
package com.jalberex.video.chat.business.album;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;

@Module(subcomponents = AlbumInnerFragmentModule.AlbumInnerFragmentSubcomponent.class)
public abstract class AlbumInnerFragmentModule {

    /**
     * Private constructor: only the annotations matter, so no instance is ever made.
     */
    private AlbumInnerFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumInnerFragment.class)
    public abstract AndroidInjector.Factory<?> bindInnerFragmentInjectorFactory(
        AlbumInnerFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface AlbumInnerFragmentSubcomponent extends AndroidInjector<AlbumInnerFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<AlbumInnerFragment> {

        }
    }

}
