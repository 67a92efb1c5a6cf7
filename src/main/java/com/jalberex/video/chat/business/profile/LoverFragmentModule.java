/*
 * Registers LoverFragment for Android injection. The module pairs LoverFragment.class with the
 * factory of a subcomponent that injects that fragment.
 */
package com.jalberex.video.chat.business.profile;

import com.jalberex.video.chat.business.date.lover.LoverFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = LoverFragmentModule.LoverFragmentSubcomponent.class)
public abstract class LoverFragmentModule {
    private LoverFragmentModule() {}

    /**
     * Binding the Builder as AndroidInjector.Factory<?> is what lets it sit in the shared map
     * alongside factories for other fragment types.
     */
    @Binds
  @IntoMap
  @ClassKey(LoverFragment.class)
  public abstract AndroidInjector.Factory<?> contributeLoverFragmentInjector(
      LoverFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LoverFragmentSubcomponent extends AndroidInjector<LoverFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LoverFragment> {}
    }
}
