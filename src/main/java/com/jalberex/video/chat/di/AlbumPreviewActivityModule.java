/*
 * Makes AlbumPreviewActivity injectable. This module declares a subcomponent holding
 * AlbumPreviewFragmentModule and contributes that subcomponent's factory to the class-keyed
 * injector map used at injection time.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivity;

import dagger.android.AndroidInjector;
import com.jalberex.video.chat.business.album.preview.AlbumPreviewFragmentModule;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = AlbumPreviewActivityModule.AlbumPreviewActivitySubcomponent.class)
public abstract class AlbumPreviewActivityModule {

    private AlbumPreviewActivityModule() {}

    @Subcomponent(modules = {
            AlbumPreviewFragmentModule.class
    })
    public interface AlbumPreviewActivitySubcomponent extends AndroidInjector<AlbumPreviewActivity> {

        // Calling create(activity) on this factory returns a subcomponent bound to that one
        // AlbumPreviewActivity. Its inject call then fills the activity's fields.
        @Subcomponent.Factory
        interface AlbumPreviewActivitySubcomponentBuilder extends AndroidInjector.Factory<AlbumPreviewActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(AlbumPreviewActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindAlbumPreviewActivityInjectorFactory(AlbumPreviewActivitySubcomponent.AlbumPreviewActivitySubcomponentBuilder builder);

}
