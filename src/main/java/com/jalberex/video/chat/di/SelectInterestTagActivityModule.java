/*
 * Registers SelectInterestTagActivity for injection. The class key maps to the factory of a
 * subcomponent that includes SelectInterestTagFragmentModule, and that subcomponent is created
 * fresh for each activity instance passed to its create method.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.login.interest.SelectInterestTagActivity;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import com.jalberex.video.chat.business.login.interest.SelectInterestTagFragmentModule;
import dagger.Subcomponent;

@Module(subcomponents = SelectInterestTagActivityModule.SelectInterestTagActivitySubcomponent.class)
public abstract class SelectInterestTagActivityModule {

    private SelectInterestTagActivityModule() {}

    @Subcomponent(modules = {
            SelectInterestTagFragmentModule.class
    })
    public interface SelectInterestTagActivitySubcomponent extends AndroidInjector<SelectInterestTagActivity> {

        // Dagger implements this factory interface. create takes the SelectInterestTagActivity and
        // returns the subcomponent whose inject call fills the activity's fields.
        @Subcomponent.Factory
        interface SelectInterestTagActivitySubcomponentBuilder extends AndroidInjector.Factory<SelectInterestTagActivity> {
        }
    }

    /**
     * Only one binding per class key is allowed in the map. Registering this activity class again
     * elsewhere makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectInterestTagActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindSelectInterestTagActivityInjectorFactory(SelectInterestTagActivitySubcomponent.SelectInterestTagActivitySubcomponentBuilder builder);

}
