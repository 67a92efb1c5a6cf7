/*
 * Registers how a RecommendSelectCountryFragment obtains its injector. It declares a subcomponent
 * for the fragment and binds that subcomponent's factory into the map of injector factories, keyed
 * by the fragment's class. At runtime the dispatching injector looks up the fragment's class in
 * this map, and the factory creates the subcomponent that injects the fragment.
 */
package com.jalberex.video.chat.business.recommend.selectcountry;

import dagger.android.AndroidInjector;

import dagger.Subcomponent;
import dagger.Module;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;

@Module(
    subcomponents = RecommendSelectCountryFragmentModule.RecommendSelectCountryFragmentSubcomponent.class
)
public abstract class RecommendSelectCountryFragmentModule {

    /**
     * Private constructor on an abstract class: the module is read only for its annotations and
     * cannot be instantiated.
     */
    private RecommendSelectCountryFragmentModule() {}

    /**
     * Binds the factory under the fragment's class key. A second binding for the same key in the
     * same graph would be a duplicate map key, and the graph would fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(RecommendSelectCountryFragment.class)
    public abstract AndroidInjector.Factory<?> contributeFragmentInjectorFactory(RecommendSelectCountryFragmentSubcomponent.RecommendSelectCountryFragmentSubcomponentBuilder builder);

    /**
     * Its factory inherits a single create method that takes the fragment instance and binds it
     * into the subcomponent's graph.
     */
    @Subcomponent
    public interface RecommendSelectCountryFragmentSubcomponent extends AndroidInjector<RecommendSelectCountryFragment> {
    @Subcomponent.Factory
    public interface RecommendSelectCountryFragmentSubcomponentBuilder extends AndroidInjector.Factory<RecommendSelectCountryFragment> {}
    }
}
