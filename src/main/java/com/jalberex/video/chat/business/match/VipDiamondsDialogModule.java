package com.jalberex.video.chat.business.match;

import com.jalberex.video.chat.business.match.game.VipDiamondsDialog;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

@Module(subcomponents = VipDiamondsDialogModule.VipDiamondsDialogSubcomponent.class)
public abstract class VipDiamondsDialogModule {
    private VipDiamondsDialogModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(VipDiamondsDialog.class)
    public abstract AndroidInjector.Factory<?> bindVipDiamondsDialogInjector(VipDiamondsDialogSubcomponent.VipDiamondsDialogSubcomponentBuilder builder);

    /**
     * This subcomponent injects only VipDiamondsDialog. Its Factory, bound above, creates one for
     * each dialog instance being injected.
     */
    @Subcomponent
    public interface VipDiamondsDialogSubcomponent extends AndroidInjector<VipDiamondsDialog> {
        @Subcomponent.Factory
        interface VipDiamondsDialogSubcomponentBuilder extends AndroidInjector.Factory<VipDiamondsDialog> {
        }
    }
}
