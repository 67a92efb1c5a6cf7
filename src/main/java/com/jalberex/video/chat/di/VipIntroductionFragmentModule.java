/*
 * Makes VipIntroductionFragment injectable. The fragment's class keys a factory that builds a
 * module-less subcomponent for each fragment instance, and that subcomponent injects the
 * fragment's fields.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.pay.VipIntroductionFragment;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = VipIntroductionFragmentModule.VipIntroductionFragmentSubcomponent.class)
public abstract class VipIntroductionFragmentModule {
   private VipIntroductionFragmentModule(){}

    /**
     * This subcomponent declares no bindings of its own, so every dependency of the fragment must
     * come from an enclosing component.
     */
    @Subcomponent
    public interface VipIntroductionFragmentSubcomponent extends AndroidInjector<VipIntroductionFragment>{

        @Subcomponent.Factory
        interface VipIntroductionFragmentSubcomponentBuilder extends AndroidInjector.Factory<VipIntroductionFragment> {}
    }

    /**
     * Without this map entry, injecting a VipIntroductionFragment finds no factory under its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(VipIntroductionFragment.class)
    public abstract AndroidInjector.Factory<?> bindVipIntroductionFragmentInjectorFactory(VipIntroductionFragmentSubcomponent.VipIntroductionFragmentSubcomponentBuilder builder);
}
