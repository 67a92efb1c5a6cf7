/*
 * Binds the subcomponent factory for UpdateDialogFragment into the class-keyed injector map. Since
 * there is no import for it, that class resolves to this same package.
 */
package com.jalberex.video.chat.business.main;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = UpdateDialogFragmentModule.UpdateDialogFragmentSubcomponent.class)
public abstract class UpdateDialogFragmentModule {
  private UpdateDialogFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(UpdateDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindUpdateDialogFragment(
      UpdateDialogFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so it can inject only what its parent component can supply.
   */
  @Subcomponent
  public interface UpdateDialogFragmentSubcomponent extends AndroidInjector<UpdateDialogFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<UpdateDialogFragment> {
    }
  }
}
