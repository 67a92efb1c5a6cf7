/*
 * Declares a Dagger subcomponent for LoverFragment and binds its factory into the map of Android
 * injector factories under the key LoverFragment.class. This is how a dispatching injector finds
 * the code that fills a LoverFragment. The module is abstract, and Dagger only reads its
 * declarations.
 */
package com.jalberex.video.chat.business.date;

import com.jalberex.video.chat.business.date.lover.LoverFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = LoverFragmentModule.LoverFragmentSubcomponent.class)
public abstract class LoverFragmentModule {

    private LoverFragmentModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoverFragment.class)
    public abstract AndroidInjector.Factory<?> bindLoverFragmentInjectorFactory(
            LoverFragmentSubcomponent.LoverFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface LoverFragmentSubcomponent extends AndroidInjector<LoverFragment> {
        @Subcomponent.Factory
        interface LoverFragmentSubcomponentBuilder extends AndroidInjector.Factory<LoverFragment> {
        }
    }
}
