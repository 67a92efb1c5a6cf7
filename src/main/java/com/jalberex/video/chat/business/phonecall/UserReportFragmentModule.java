/*
 * Gives UserReportFragment a dagger.android subcomponent and maps the fragment's class to that
 * subcomponent's factory. When the fragment requests injection, the dispatcher can build an
 * injector for it.
 */
package com.jalberex.video.chat.business.phonecall;

import com.jalberex.video.chat.business.message.UserReportFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = UserReportFragmentModule.UserReportFragmentSubcomponent.class)
public abstract class UserReportFragmentModule {
    private UserReportFragmentModule() {}

    /**
     * ClassKey matches the exact class of the instance being injected, so only UserReportFragment
     * itself, not a subclass, is served by this entry.
     */
    @Binds
  @IntoMap
  @ClassKey(UserReportFragment.class)
  public abstract AndroidInjector.Factory<?> contributeUserReportFragmentInjector(
      UserReportFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface UserReportFragmentSubcomponent extends AndroidInjector<UserReportFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<UserReportFragment> {}
    }
}
