/*
 * Provides the injection path for SelectManInfoActivity. The activity's class keys a subcomponent
 * factory, and the subcomponent holds the SelectManInfoModule bindings for that one activity.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.mine.femaleguide.SelectManInfoActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import unnamed.SelectManInfoModule;
import dagger.Subcomponent;

@Module(subcomponents = SelectManInfoActivityModule.SelectManInfoActivitySubcomponent.class)
public abstract class SelectManInfoActivityModule {

    private SelectManInfoActivityModule() {}

    @Subcomponent(modules = {
            SelectManInfoModule.class
    })
    public interface SelectManInfoActivitySubcomponent extends AndroidInjector<SelectManInfoActivity> {

        // Each call to create on this factory yields a new subcomponent bound to the
        // SelectManInfoActivity passed in, and that subcomponent then injects it.
        @Subcomponent.Factory
        interface SelectManInfoActivitySubcomponentBuilder extends AndroidInjector.Factory<SelectManInfoActivity> {
        }
    }

    /**
     * Binds the Dagger-implemented factory as the map value for this activity's class.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectManInfoActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindSelectManInfoActivityInjectorFactory(SelectManInfoActivitySubcomponent.SelectManInfoActivitySubcomponentBuilder builder);

}
