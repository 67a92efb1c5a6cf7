/*
 * Registers EditInfoFragment with Android injection by binding the subcomponent's factory into the
 * injector map under EditInfoFragment.class, where the dispatching injector looks it up to build
 * an EditInfoFragmentSubcomponent per fragment.
 */
package com.jalberex.video.chat.business.mine.editinfo;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = EditInfoFragmentModule.EditInfoFragmentSubcomponent.class
)
public abstract class EditInfoFragmentModule {
  /**
   * Only abstract bindings live here, so the module is never instantiated.
   */
  private EditInfoFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(EditInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(EditInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EditInfoFragmentSubcomponent extends AndroidInjector<EditInfoFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EditInfoFragment> {
    }
  }
}
