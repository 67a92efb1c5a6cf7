/*
 * Lets Dagger inject ProfileFragmentJalbeRex through dagger.android. A subcomponent is declared
 * for the fragment, and its factory is placed in the class-keyed injector map so the dispatcher
 * can find it.
 */
package com.jalberex.video.chat.business.profile;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = ProfileFragmentJalbeRexModule.ProfileFragmentJalbeRexSubcomponent.class)
public abstract class ProfileFragmentJalbeRexModule {
    private ProfileFragmentJalbeRexModule() {}

    /**
     * Keys the builder by ProfileFragmentJalbeRex's class in the injector map.
     */
    @Binds
  @IntoMap
  @ClassKey(ProfileFragmentJalbeRex.class)
  public abstract AndroidInjector.Factory<?> contributeProfileFragmentJalbeRexInjector(
      ProfileFragmentJalbeRexSubcomponent.Builder builder);

    /**
     * Because the dispatcher matches the exact runtime class, a subclass of
     * ProfileFragmentJalbeRex would not be injected through this subcomponent.
     */
    @Subcomponent
    public interface ProfileFragmentJalbeRexSubcomponent extends AndroidInjector<ProfileFragmentJalbeRex> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ProfileFragmentJalbeRex> {}
    }
}
