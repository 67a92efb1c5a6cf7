/*
 * Registers the EditNameFragment subcomponent factory in the class-keyed map of AndroidInjector
 * factories, under EditNameFragment.class. A DispatchingAndroidInjector built from that map can
 * then find the right injector for this fragment.
 */
package com.jalberex.video.chat.business.mine.editinfo.editname;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = EditNameFragmentModule.EditNameFragmentSubcomponent.class)
public abstract class EditNameFragmentModule {

    /**
     * This private constructor keeps the module from being instantiated, because it holds only
     * abstract bindings.
     */
    private EditNameFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditNameFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(EditNameFragmentSubcomponent.EditNameFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface EditNameFragmentSubcomponent extends AndroidInjector<EditNameFragment> {

        @Subcomponent.Factory
        interface EditNameFragmentSubcomponentBuilder extends AndroidInjector.Factory<EditNameFragment> {
        }
    }
}
