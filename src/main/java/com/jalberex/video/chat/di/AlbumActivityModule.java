/*
 * Lets AlbumActivity be injected through a map keyed by class. The entry for AlbumActivity.class
 * is the factory of a subcomponent that includes AlbumFragmentModule.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.album.AlbumActivity;

import dagger.android.AndroidInjector;
import com.jalberex.video.chat.business.album.AlbumFragmentModule;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = AlbumActivityModule.AlbumActivitySubcomponent.class)
public abstract class AlbumActivityModule {

    private AlbumActivityModule() {}

    @Subcomponent(modules = {
            AlbumFragmentModule.class
    })
    public interface AlbumActivitySubcomponent extends AndroidInjector<AlbumActivity> {

        @Subcomponent.Factory
        interface AlbumActivitySubcomponentBuilder extends AndroidInjector.Factory<AlbumActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindAlbumActivityInjectorFactory(AlbumActivitySubcomponent.AlbumActivitySubcomponentBuilder builder);

}
