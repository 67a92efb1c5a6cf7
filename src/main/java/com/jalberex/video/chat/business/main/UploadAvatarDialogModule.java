/*
 * Maps UploadAvatarDialog, from the match package, to its subcomponent factory so the dialog can
 * be injected by class through dispatching injection.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.match.UploadAvatarDialog;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = UploadAvatarDialogModule.UploadAvatarDialogSubcomponent.class)
public abstract class UploadAvatarDialogModule {
  private UploadAvatarDialogModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(UploadAvatarDialog.class)
  public abstract AndroidInjector.Factory<?> bindUploadAvatarDialog(
      UploadAvatarDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface UploadAvatarDialogSubcomponent extends AndroidInjector<UploadAvatarDialog> {
    /**
     * Because this is a Subcomponent.Factory, creating the subcomponent takes the dialog instance
     * to inject as its one argument.
     */
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<UploadAvatarDialog> {
    }
  }
}
