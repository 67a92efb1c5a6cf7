/*
 * Makes GiftFragment injectable by Dagger's Android support. The module declares a child
 * subcomponent for the fragment and binds that subcomponent's factory into the class-keyed map
 * that a DispatchingAndroidInjector consults when the fragment asks to be injected.
 */
package com.jalberex.video.chat.business.phonecall;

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
   * Abstract with a private constructor, so it cannot be instantiated; Dagger only reads its
   * binding declarations.
   */
  private GiftFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(GiftFragment.class)
  public abstract AndroidInjector.Factory<?> contributeGiftFragmentInjector(
      GiftFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GiftFragmentSubcomponent extends AndroidInjector<GiftFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<GiftFragment> {}
  }
}
