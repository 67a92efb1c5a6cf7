/*
 * Declares a subcomponent whose factory builds an AndroidInjector for AlbumPreviewFragment. It
 * binds that factory into the dagger-android map keyed by the fragment class, which is where a
 * DispatchingAndroidInjector looks it up when the fragment is injected.
 */
package com.jalberex.video.chat.business.album.preview;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.Subcomponent;

@Module(subcomponents = AlbumPreviewFragmentModule.AlbumPreviewFragmentSubcomponent.class)
public abstract class AlbumPreviewFragmentModule {
    /**
     * The module holds only abstract bindings and is never instantiated.
     */
    private AlbumPreviewFragmentModule() {}

    @Subcomponent
    public interface AlbumPreviewFragmentSubcomponent extends AndroidInjector<AlbumPreviewFragment> {
        @Subcomponent.Factory
        interface AlbumPreviewFragmentSubcomponentBuilder extends AndroidInjector.Factory<AlbumPreviewFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumPreviewFragment.class)
    public abstract AndroidInjector.Factory<?> contributeAlbumPreviewFragmentInjector(AlbumPreviewFragmentSubcomponent.AlbumPreviewFragmentSubcomponentBuilder builder);
}
