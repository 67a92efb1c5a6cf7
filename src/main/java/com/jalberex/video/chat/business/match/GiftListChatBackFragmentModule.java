/*
 * Dagger module that declares a subcomponent for GiftListChatBackFragment. It binds that
 * subcomponent's factory into the class-keyed injector map. A dispatching Android injector then
 * finds the factory by the fragment's class and uses it to inject each instance.
 */
package com.jalberex.video.chat.business.match;

import com.jalberex.video.chat.business.message.GiftListChatBackFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = GiftListChatBackFragmentModule.GiftListChatBackFragmentSubcomponent.class)
public abstract class GiftListChatBackFragmentModule {
    /**
     * The private constructor stops instantiation, since the module only carries declarations.
     */
    private GiftListChatBackFragmentModule() {

    }

    /**
     * The ClassKey must match the fragment's runtime class, or its injection lookup will not find
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(GiftListChatBackFragment.class)
    public abstract AndroidInjector.Factory<?> bindGiftListChatBackFragmentInjector(GiftListChatBackFragmentSubcomponent.GiftListChatBackFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface GiftListChatBackFragmentSubcomponent extends AndroidInjector<GiftListChatBackFragment> {
        @Subcomponent.Factory
        interface GiftListChatBackFragmentSubcomponentBuilder extends AndroidInjector.Factory<GiftListChatBackFragment> {
        }
    }
}
