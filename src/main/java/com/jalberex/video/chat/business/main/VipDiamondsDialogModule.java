/*
 * Binds the subcomponent factory for VipDiamondsDialog, from the match.game package, into the
 * class-keyed map so dispatching injection can inject that dialog.
 */
package com.jalberex.video.chat.business.main;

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
   * The private constructor keeps the module from being created; its one method is an abstract
   * binding.
   */
  private VipDiamondsDialogModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(VipDiamondsDialog.class)
  public abstract AndroidInjector.Factory<?> bindVipDiamondsDialog(
      VipDiamondsDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface VipDiamondsDialogSubcomponent extends AndroidInjector<VipDiamondsDialog> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<VipDiamondsDialog> {
    }
  }
}
