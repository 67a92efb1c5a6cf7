/*
 * Lets Dagger inject GiftListChipFragment. The module contributes a subcomponent and binds its
 * factory under the fragment's class in the AndroidInjector map.
 */
package com.jalberex.video.chat.business.phonecall;

import com.jalberex.video.chat.business.message.dialog.GiftListChipFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = GiftListChipFragmentModule.GiftListChipFragmentSubcomponent.class)
public abstract class GiftListChipFragmentModule {
    private GiftListChipFragmentModule() {}

    @Binds
  @IntoMap
  @ClassKey(GiftListChipFragment.class)
  public abstract AndroidInjector.Factory<?> contributeGiftListChipFragmentInjector(
      GiftListChipFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GiftListChipFragmentSubcomponent extends AndroidInjector<GiftListChipFragment> {
        /**
         * The inherited create method receives the fragment instance and builds the subcomponent
         * around it. That subcomponent's inject call then fills the fragment's fields.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<GiftListChipFragment> {}
    }
}
