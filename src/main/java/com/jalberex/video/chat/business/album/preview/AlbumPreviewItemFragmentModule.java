/*
 * Declares a subcomponent whose factory builds an AndroidInjector for AlbumPreviewItemFragment. It
 * adds that factory to the dagger-android map under the item fragment's class, so the
 * DispatchingAndroidInjector can inject each item fragment through its own subcomponent.
 */
package com.jalberex.video.chat.business.album.preview;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.Subcomponent;

@Module(subcomponents = AlbumPreviewItemFragmentModule.AlbumPreviewItemFragmentSubcomponent.class)
public abstract class AlbumPreviewItemFragmentModule {
    /**
     * Only abstract bindings are declared here, so no instance is ever created.
     */
    private AlbumPreviewItemFragmentModule() {}

    @Subcomponent
    public interface AlbumPreviewItemFragmentSubcomponent extends AndroidInjector<AlbumPreviewItemFragment> {
        @Subcomponent.Factory
        interface AlbumPreviewItemFragmentSubcomponentBuilder extends AndroidInjector.Factory<AlbumPreviewItemFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumPreviewItemFragment.class)
    public abstract AndroidInjector.Factory<?> contributeAlbumPreviewItemFragmentInjector(AlbumPreviewItemFragmentSubcomponent.AlbumPreviewItemFragmentSubcomponentBuilder builder);
}
