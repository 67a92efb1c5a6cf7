/*
 * Registers DiamondDialogFragment for class-keyed injection. Its map entry is the factory of an
 * empty subcomponent that injects one fragment instance.
 */
package com.jalberex.video.chat.di;

import com.jalberex.video.chat.business.pay.DiamondDialogFragment;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Subcomponent;

@Module(subcomponents = DiamondDialogFragmentModule.DiamondDialogFragmentSubcomponent.class)
public abstract class DiamondDialogFragmentModule {
   private DiamondDialogFragmentModule(){}

    /**
     * No modules are listed, so the fragment can see only bindings inherited from the enclosing
     * component.
     */
    @Subcomponent
    public interface DiamondDialogFragmentSubcomponent extends AndroidInjector<DiamondDialogFragment>{

        @Subcomponent.Factory
        interface DiamondDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<DiamondDialogFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(DiamondDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindDiamondDialogFragmentInjectorFactory(DiamondDialogFragmentSubcomponent.DiamondDialogFragmentSubcomponentBuilder builder);
}
