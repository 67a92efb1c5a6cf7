/*
 * Registers how EditAutographFragment instances get injected. The subcomponent's factory is bound
 * into the class-keyed map of AndroidInjector factories under EditAutographFragment.class, so a
 * DispatchingAndroidInjector holding that map can find it for the fragment.
 */
package com.jalberex.video.chat.business.mine.editinfo.editautograph;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = EditAutographFragmentModule.EditAutographFragmentSubcomponent.class)
public abstract class EditAutographFragmentModule {

    /**
     * The module only declares abstract bindings, and this private constructor keeps it from being
     * instantiated.
     */
    private EditAutographFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditAutographFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(EditAutographFragmentSubcomponent.EditAutographFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface EditAutographFragmentSubcomponent extends AndroidInjector<EditAutographFragment> {

        @Subcomponent.Factory
        interface EditAutographFragmentSubcomponentBuilder extends AndroidInjector.Factory<EditAutographFragment> {
        }
    }
}
