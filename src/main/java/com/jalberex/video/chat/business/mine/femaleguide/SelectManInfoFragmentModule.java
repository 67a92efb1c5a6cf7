/*
 * Registers the SelectManInfoFragment subcomponent factory in the class-keyed map of
 * AndroidInjector factories, under SelectManInfoFragment.class. A DispatchingAndroidInjector
 * holding that map can then find the injector for this fragment.
 */
package com.jalberex.video.chat.business.mine.femaleguide;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = SelectManInfoFragmentModule.SelectManInfoFragmentSubcomponent.class)
public abstract class SelectManInfoFragmentModule {

    /**
     * The module only declares abstract bindings, and this private constructor keeps it from being
     * instantiated.
     */
    private SelectManInfoFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectManInfoFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(SelectManInfoFragmentSubcomponent.SelectManInfoFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface SelectManInfoFragmentSubcomponent extends AndroidInjector<SelectManInfoFragment> {

        @Subcomponent.Factory
        interface SelectManInfoFragmentSubcomponentBuilder extends AndroidInjector.Factory<SelectManInfoFragment> {
        }
    }
}
