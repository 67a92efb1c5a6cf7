/*
 * Registers VipDialogFragment for class-keyed injection. Its map entry is the factory of a
 * subcomponent with no modules of its own, created once per fragment instance.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.pay.VipDialogFragment;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = VipDialogFragmentModule.VipDialogFragmentSubcomponent.class)
public abstract class VipDialogFragmentModule {
   private VipDialogFragmentModule(){}

    /**
     * With no modules listed, this subcomponent can supply only bindings inherited from the
     * component that installs this module.
     */
    @Subcomponent
    public interface VipDialogFragmentSubcomponent extends AndroidInjector<VipDialogFragment>{

        @Subcomponent.Factory
        interface VipDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<VipDialogFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(VipDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindVipDialogFragmentInjectorFactory(VipDialogFragmentSubcomponent.VipDialogFragmentSubcomponentBuilder builder);
}
