/*
 * Dagger module that declares a subcomponent for VipDiamondsDialog and adds that subcomponent's
 * factory to the class-keyed injector map. Android injection finds the entry by the dialog's class
 * and uses it to fill each new VipDiamondsDialog.
 */
package com.jalberex.video.chat.business.match;

import com.jalberex.video.chat.business.match.game.VipDiamondsDialog;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = VipDiamondsDialogModule.VipDiamondsDialogSubcomponent.class)
public abstract class VipDiamondsDialogModule {
    /**
     * The private constructor stops instantiation, since the module has only abstract bindings.
     */
    private VipDiamondsDialogModule() {

    }

    /**
     * Binding the factory interface supplies the map entry that is looked up by the dialog class.
     */
    @Binds
    @IntoMap
    @ClassKey(VipDiamondsDialog.class)
    public abstract AndroidInjector.Factory<?> bindVipDiamondsDialogInjector(VipDiamondsDialogSubcomponent.VipDiamondsDialogSubcomponentBuilder builder);

    @Subcomponent
    public interface VipDiamondsDialogSubcomponent extends AndroidInjector<VipDiamondsDialog> {
        @Subcomponent.Factory
        interface VipDiamondsDialogSubcomponentBuilder extends AndroidInjector.Factory<VipDiamondsDialog> {
        }
    }
}
