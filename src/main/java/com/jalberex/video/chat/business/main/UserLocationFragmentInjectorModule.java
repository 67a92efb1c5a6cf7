/*
 * Gives UserLocationFragment a dagger-android injector: the subcomponent here injects it, and its
 * factory is mapped to that class in the parent component so that dispatch by runtime class finds
 * it.
 */
package com.jalberex.video.chat.business.main;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = UserLocationFragmentInjectorModule.UserLocationFragmentSubcomponent.class)
public abstract class UserLocationFragmentInjectorModule {

    private UserLocationFragmentInjectorModule() {
    }

    /**
     * Only the exact class is matched; a subclass instance would find no entry, and injection
     * would throw.
     */
    @Binds
    @IntoMap
    @ClassKey(UserLocationFragment.class)
    public abstract AndroidInjector.Factory<?> bindUserLocationFragmentInjector(UserLocationFragmentSubcomponent.UserLocationFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface UserLocationFragmentSubcomponent extends AndroidInjector<UserLocationFragment> {
        @Subcomponent.Factory
        interface UserLocationFragmentSubcomponentBuilder extends AndroidInjector.Factory<UserLocationFragment> {
        }
    }
}
