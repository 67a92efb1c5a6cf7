/*
 * Registers PrincessUploadVideoActivity for injection. The activity's class keys a subcomponent
 * factory, and the subcomponent includes PrincessUploadVideoFragmentModule, so that module's
 * bindings are available while this activity is injected.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.mine.princess.upload.PrincessUploadVideoActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import unnamed.PrincessUploadVideoFragmentModule;
import dagger.Subcomponent;

@Module(subcomponents = PrincessUploadVideoActivityModule.PrincessUploadVideoActivitySubcomponent.class)
public abstract class PrincessUploadVideoActivityModule {

    private PrincessUploadVideoActivityModule() {}

    @Subcomponent(modules = {
            PrincessUploadVideoFragmentModule.class
    })
    public interface PrincessUploadVideoActivitySubcomponent extends AndroidInjector<PrincessUploadVideoActivity> {

        @Subcomponent.Factory
        interface PrincessUploadVideoActivitySubcomponentBuilder extends AndroidInjector.Factory<PrincessUploadVideoActivity> {
        }
    }

    /**
     * Binding the Dagger-implemented factory into the map is the only registration for this
     * activity here. Removing it leaves the class key unmapped, so its injection cannot find a
     * factory.
     */
    @Binds
    @IntoMap
    @ClassKey(PrincessUploadVideoActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindPrincessUploadVideoActivityInjectorFactory(PrincessUploadVideoActivitySubcomponent.PrincessUploadVideoActivitySubcomponentBuilder builder);

}
