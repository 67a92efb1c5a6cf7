/*
 * Registers injection for VisitorFragment. A subcomponent's factory is bound into the
 * dagger.android map under VisitorFragment's class, and a DispatchingAndroidInjector looks it up
 * there when the fragment is injected.
 */
package com.jalberex.video.chat.business.mine.visitor;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = VisitorFragmentModule.VisitorFragmentSubcomponent.class)
public abstract class VisitorFragmentModule {
    /**
     * Only abstract bindings live here, so the module is never instantiated.
     */
    private VisitorFragmentModule() {}

    @Binds
    @IntoMap
    @ClassKey(VisitorFragment.class)
    public abstract AndroidInjector.Factory<?> bindVisitorFragmentInjectorFactory(VisitorFragmentSubcomponent.VisitorFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface VisitorFragmentSubcomponent extends AndroidInjector<VisitorFragment> {
        @Subcomponent.Factory
        interface VisitorFragmentSubcomponentBuilder extends AndroidInjector.Factory<VisitorFragment> {
        }
    }
}
