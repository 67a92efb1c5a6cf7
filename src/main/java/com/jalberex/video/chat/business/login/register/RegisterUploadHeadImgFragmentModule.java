/*
 * Registers RegisterUploadHeadImgFragment for Android injection, with a nested subcomponent that
 * builds an injector for it. The subcomponent's factory is bound into the class-keyed
 * AndroidInjector factory map so the dispatching injector can find it when that fragment asks to
 * be injected.
 */
package com.jalberex.video.chat.business.login.register;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(
    subcomponents = RegisterUploadHeadImgFragmentModule.RegisterUploadHeadImgFragmentSubcomponent.class
)

public abstract class RegisterUploadHeadImgFragmentModule {
  @Subcomponent
  public interface RegisterUploadHeadImgFragmentSubcomponent extends AndroidInjector<RegisterUploadHeadImgFragment> {
    @Subcomponent.Factory
    public interface RegisterUploadHeadImgFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterUploadHeadImgFragment> {
    }
  }

  @Binds
  @IntoMap
  @ClassKey(RegisterUploadHeadImgFragment.class)
  public abstract AndroidInjector.Factory<?> bindRegisterUploadHeadImgFragment(
      RegisterUploadHeadImgFragmentSubcomponent.RegisterUploadHeadImgFragmentSubcomponentBuilder builder);

  /**
   * Private constructor; the module is never created as an object.
   */
  private RegisterUploadHeadImgFragmentModule() {
  }
}
