package com.jalberex.video.chat.business.recommend.selectcountry;

import dagger.android.AndroidInjector;

import unnamed.bq3;
import unnamed.f32;
import unnamed.i41;
import unnamed.pd;
import unnamed.ts;

/**
 * Lists the fragment subcomponent declared below, which ties its builder to this module.
 */
@f32(
    subcomponents = RecommendSelectCountryFragmentModule.RecommendSelectCountryFragmentSubcomponent.class
)
public abstract class RecommendSelectCountryFragmentModule {

    private RecommendSelectCountryFragmentModule() {}

    /**
     * The builder is returned as AndroidInjector.Factory, which it extends. Both the annotation
     * and the builder's type argument name RecommendSelectCountryFragment, so a change to one must
     * be made to both.
     */
    @i41
    @pd
    @ts(RecommendSelectCountryFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecommendSelectCountryFragmentSubcomponent.RecommendSelectCountryFragmentSubcomponentBuilder builder);

    @bq3
    public interface RecommendSelectCountryFragmentSubcomponent extends AndroidInjector<RecommendSelectCountryFragment> {
    @bq3.b
    public interface RecommendSelectCountryFragmentSubcomponentBuilder extends AndroidInjector.Factory<RecommendSelectCountryFragment> {}
    }
}
