/*
 * Declares a subcomponent whose factory builds an AndroidInjector for AlbumEditFragment. It binds
 * that factory into the dagger-android map under the fragment's class, so a
 * DispatchingAndroidInjector can find it when that fragment is injected.
 */
package com.jalberex.video.chat.business.album.edit;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.Subcomponent;

@Module(subcomponents = AlbumEditFragmentModule.AlbumEditFragmentSubcomponent.class)
public abstract class AlbumEditFragmentModule {
    /**
     * Only abstract bindings live here, so the module is never instantiated.
     */
    private AlbumEditFragmentModule() {}

    @Subcomponent
    public interface AlbumEditFragmentSubcomponent extends AndroidInjector<AlbumEditFragment> {
        @Subcomponent.Factory
        interface AlbumEditFragmentSubcomponentBuilder extends AndroidInjector.Factory<AlbumEditFragment> { }
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumEditFragment.class)
    public abstract AndroidInjector.Factory<?> contributeAlbumEditFragmentInjector(AlbumEditFragmentSubcomponent.AlbumEditFragmentSubcomponentBuilder builder);
}
