package com.jalberex.video.chat.business.record;

import dagger.android.AndroidInjector;

import unnamed.bq3;
import unnamed.f32;
import unnamed.i41;
import unnamed.pd;
import unnamed.ts;

/**
 * Registers the subcomponent that injects RecordFragment, so its builder can be bound below.
 */
@f32(
    subcomponents = RecordFragmentModule.RecordFragmentSubcomponent.class
)
public abstract class RecordFragmentModule {

    private RecordFragmentModule() {}

    /**
     * The builder extends AndroidInjector.Factory<RecordFragment>, which fits the wildcard return
     * type.
     */
    @i41
    @pd
    @ts(RecordFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecordFragmentSubcomponent.RecordFragmentSubcomponentBuilder builder);

    @bq3
    public interface RecordFragmentSubcomponent extends AndroidInjector<RecordFragment> {
    @bq3.b
    public interface RecordFragmentSubcomponentBuilder extends AndroidInjector.Factory<RecordFragment> {}
    }
}
