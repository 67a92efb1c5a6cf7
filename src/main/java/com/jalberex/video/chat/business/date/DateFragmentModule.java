/*
 * Declares a Dagger subcomponent for DateFragment and binds its factory into the class-keyed map
 * of Android injector factories. A DispatchingAndroidInjector can then look up DateFragment.class
 * and inject the fragment through that subcomponent.
 */
package com.jalberex.video.chat.business.date;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = DateFragmentModule.DateFragmentSubcomponent.class)
public abstract class DateFragmentModule {

    /**
     * The private constructor blocks instantiation; Dagger only reads the abstract binding.
     */
    private DateFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(DateFragment.class)
    public abstract AndroidInjector.Factory<?> bindDateFragmentInjectorFactory(
            DateFragmentSubcomponent.DateFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface DateFragmentSubcomponent extends AndroidInjector<DateFragment> {
        @Subcomponent.Factory
        interface DateFragmentSubcomponentBuilder extends AndroidInjector.Factory<DateFragment> {
        }
    }
}
