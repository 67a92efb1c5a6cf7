/*
 * Dagger module that declares a subcomponent for GiftFragment and adds its factory to the injector
 * map under the GiftFragment.class key. DispatchingAndroidInjector looks a fragment up in that map
 * when the fragment asks to be injected.
 */
package com.jalberex.video.chat.business.match;

import com.jalberex.video.chat.business.message.dialog.GiftFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = GiftFragmentModule.GiftFragmentSubcomponent.class)
public abstract class GiftFragmentModule {
    /**
     * The private constructor stops instantiation, because the module holds only abstract
     * bindings.
     */
    private GiftFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(GiftFragment.class)
    public abstract AndroidInjector.Factory<?> bindGiftFragmentInjector(GiftFragmentSubcomponent.GiftFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface GiftFragmentSubcomponent extends AndroidInjector<GiftFragment> {
        /**
         * Dagger implements this factory, and its create(instance) builds the subcomponent that
         * injects that one fragment.
         */
        @Subcomponent.Factory
        interface GiftFragmentSubcomponentBuilder extends AndroidInjector.Factory<GiftFragment> {
        }
    }
}
