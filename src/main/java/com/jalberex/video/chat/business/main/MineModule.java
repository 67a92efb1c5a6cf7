/*
 * Registers MineFragment with dagger-android by declaring its subcomponent and mapping that
 * subcomponent's factory to the fragment's class.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.mine.MineFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MineModule.MineSubcomponent.class)
public abstract class MineModule {

    /**
     * Private so the module, which Dagger reads only at compile time, cannot be instantiated.
     */
    private MineModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(MineFragment.class)
    public abstract AndroidInjector.Factory<?> bindMineInjector(MineSubcomponent.MineSubcomponentBuilder builder);

    @Subcomponent
    public interface MineSubcomponent extends AndroidInjector<MineFragment>{
        @Subcomponent.Factory
        interface MineSubcomponentBuilder extends AndroidInjector.Factory<MineFragment>{

        }
    }
}
