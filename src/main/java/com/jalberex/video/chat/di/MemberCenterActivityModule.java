/*
 * Wires MemberCenterActivity into class-keyed injection. It declares a subcomponent with
 * MemberCenterFragmentModule and binds that subcomponent's factory into the map. The activity type
 * is written fully qualified at each use instead of imported.
 */
package com.jalberex.video.chat.di;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import com.jalberex.video.chat.business.pay.MemberCenterFragmentModule;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = MemberCenterActivityModule.MemberCenterActivitySubcomponent.class)
public abstract class MemberCenterActivityModule {

    private MemberCenterActivityModule() {}

    @Subcomponent(modules = {
            MemberCenterFragmentModule.class
    })
    public interface MemberCenterActivitySubcomponent extends AndroidInjector<com.jalberex.video.chat.business.pay.MemberCenterActivity> {

        @Subcomponent.Factory
        interface MemberCenterActivitySubcomponentBuilder extends AndroidInjector.Factory<com.jalberex.video.chat.business.pay.MemberCenterActivity> {
        }
    }

    /**
     * The key here and the subcomponent's type argument name the same fully qualified class. That
     * match is what lets a lookup by the activity's class reach this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(com.jalberex.video.chat.business.pay.MemberCenterActivity.class)
    public abstract AndroidInjector.Factory<?>
    bindMemberCenterActivityInjectorFactory(MemberCenterActivitySubcomponent.MemberCenterActivitySubcomponentBuilder builder);

}
