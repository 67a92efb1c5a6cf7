/*
 * Dagger module that declares a subcomponent for GiftListChipFragment and adds that subcomponent's
 * factory to the map keyed by fragment class. Android injection looks up this entry by class when
 * a GiftListChipFragment is injected.
 */
package com.jalberex.video.chat.business.match;

import com.jalberex.video.chat.business.message.dialog.GiftListChipFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = GiftListChipFragmentModule.GiftListChipFragmentSubcomponent.class)
public abstract class GiftListChipFragmentModule {
    /**
     * The private constructor stops instantiation, since the module holds only bindings.
     */
    private GiftListChipFragmentModule() {

    }

    /**
     * The ClassKey must name exactly the class being injected, because the lookup is by class.
     */
    @Binds
    @IntoMap
    @ClassKey(GiftListChipFragment.class)
    public abstract AndroidInjector.Factory<?> bindGiftListChipFragmentInjector(GiftListChipFragmentSubcomponent.GiftListChipFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface GiftListChipFragmentSubcomponent extends AndroidInjector<GiftListChipFragment> {
        @Subcomponent.Factory
        interface GiftListChipFragmentSubcomponentBuilder extends AndroidInjector.Factory<GiftListChipFragment> {
        }
    }
}
