/*
 * Provides the dagger-android injector for MainFragment: a child subcomponent for that fragment,
 * whose factory is keyed by the fragment's class.
 */
package com.jalberex.video.chat.business.main;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MainFragmentModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentModule {

    private MainFragmentModule() {
    }

    // 用于将 SubComponent 注册到父 Component
    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    public abstract AndroidInjector.Factory<?> bindMainFragmentInjector(MainFragmentSubcomponent.MainFragmentSubcomponentBuilder builder);

    /**
     * Has no modules of its own, so MainFragment's dependencies resolve from the parent
     * component's graph.
     */
    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

        @Subcomponent.Factory
        public interface MainFragmentSubcomponentBuilder extends AndroidInjector.Factory<MainFragment> {
        }
    }
}
