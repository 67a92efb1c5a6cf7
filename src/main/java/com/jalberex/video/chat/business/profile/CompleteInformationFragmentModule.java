/*
 * Makes CompleteInformationFragment injectable through dagger.android. The module declares a
 * subcomponent for the fragment and maps the fragment's class to that subcomponent's factory.
 */
package com.jalberex.video.chat.business.profile;

import com.jalberex.video.chat.business.mine.complete.CompleteInformationFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = CompleteInformationFragmentModule.CompleteInformationFragmentSubcomponent.class)
public abstract class CompleteInformationFragmentModule {
    private CompleteInformationFragmentModule() {}

    @Binds
  @IntoMap
  @ClassKey(CompleteInformationFragment.class)
  public abstract AndroidInjector.Factory<?> contributeCompleteInformationFragmentInjector(
      CompleteInformationFragmentSubcomponent.Builder builder);

    /**
     * The dispatcher builds a new subcomponent through this factory for every fragment instance it
     * injects, so nothing scoped to it is shared between two fragment instances.
     */
    @Subcomponent
    public interface CompleteInformationFragmentSubcomponent extends AndroidInjector<CompleteInformationFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<CompleteInformationFragment> {}
    }
}
