/*
 * Registers RecordRewardFragment with the Android injector map by declaring a subcomponent for it
 * and binding the subcomponent's factory under the fragment's class key. At injection time the
 * dispatching injector finds that factory by the fragment's class and creates the subcomponent
 * that performs the injection.
 */
package com.jalberex.video.chat.business.record;

import com.jalberex.video.chat.business.record.reward.RecordRewardFragment;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = RecordRewardFragmentModule.RecordRewardFragmentSubcomponent.class
)
public abstract class RecordRewardFragmentModule {

    private RecordRewardFragmentModule() {}

    @Binds
    @IntoMap
    @ClassKey(RecordRewardFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordRewardFragmentSubcomponent.RecordRewardFragmentSubcomponentBuilder builder);

    /**
     * The factory's inherited create method receives the fragment instance and makes it available
     * inside this subcomponent.
     */
    @Subcomponent
    public interface RecordRewardFragmentSubcomponent extends AndroidInjector<RecordRewardFragment> {
    @Subcomponent.Factory
    public interface RecordRewardFragmentSubcomponentBuilder extends AndroidInjector.Factory<RecordRewardFragment> {}
    }
}
