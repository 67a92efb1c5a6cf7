/*
 * Attaches a subcomponent for MemberCenterFragment and enters its factory into the class-keyed map
 * that a DispatchingAndroidInjector searches when a MemberCenterFragment asks to be injected.
 */
package com.jalberex.video.chat.business.pay;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MemberCenterFragmentModule.MemberCenterFragmentSubcomponent.class)
public abstract class MemberCenterFragmentModule {

    /**
     * The private constructor keeps this abstract bindings holder from ever being created.
     */
    private MemberCenterFragmentModule() {}

    @Binds
    @IntoMap
    @ClassKey(MemberCenterFragment.class)
    public abstract AndroidInjector.Factory<?> bindMemberCenterFragmentInjectorFactory(MemberCenterFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MemberCenterFragmentSubcomponent extends AndroidInjector<MemberCenterFragment> {
        /**
         * Inherits its only method from AndroidInjector.Factory and takes the fragment instance as
         * its sole input.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MemberCenterFragment> {
        }
    }

}
