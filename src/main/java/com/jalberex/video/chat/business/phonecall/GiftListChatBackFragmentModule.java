/*
 * Registers GiftListChatBackFragment for dagger.android injection. Installing this module adds a
 * subcomponent whose factory goes into the class-keyed injector map, so injecting the fragment
 * resolves to that subcomponent.
 */
package com.jalberex.video.chat.business.phonecall;

import com.jalberex.video.chat.business.message.GiftListChatBackFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = GiftListChatBackFragmentModule.GiftListChatBackFragmentSubcomponent.class)
public abstract class GiftListChatBackFragmentModule {
    private GiftListChatBackFragmentModule() {}

    /**
     * The dispatcher looks up the fragment's exact runtime class, so a subclass would need its own
     * entry. A second entry for this same key would make the Dagger graph fail to build.
     */
    @Binds
  @IntoMap
  @ClassKey(GiftListChatBackFragment.class)
  public abstract AndroidInjector.Factory<?> contributeGiftListChatBackFragmentInjector(
          GiftListChatBackFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GiftListChatBackFragmentSubcomponent extends AndroidInjector<GiftListChatBackFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GiftListChatBackFragment> {}
    }
}
