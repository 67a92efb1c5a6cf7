/*
 * Wires injection for AlbumEditActivity. A lookup by the activity's class yields this factory,
 * whose create call builds a subcomponent with the AlbumEditFragmentModule bindings and injects
 * the activity's fields.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.album.edit.AlbumEditActivity;

import dagger.android.AndroidInjector;
import com.jalberex.video.chat.business.album.edit.AlbumEditFragmentModule;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = AlbumEditActivityModule.AlbumEditActivitySubcomponent.class)
public abstract class AlbumEditActivityModule {

    /**
     * This constructor is private and never called. Every member is abstract, so Dagger reads the
     * declarations and never needs an instance of this module.
     */
    private AlbumEditActivityModule() {}

    @Subcomponent(modules = {
            AlbumEditFragmentModule.class
    })
    public interface AlbumEditActivitySubcomponent extends AndroidInjector<AlbumEditActivity> {

        @Subcomponent.Factory
        interface AlbumEditActivitySubcomponentBuilder extends AndroidInjector.Factory<AlbumEditActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumEditActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindAlbumEditActivityInjectorFactory(AlbumEditActivitySubcomponent.AlbumEditActivitySubcomponentBuilder builder);

}
