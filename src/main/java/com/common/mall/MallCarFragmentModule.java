/*
 * Declares a subcomponent that injects MallCarFragment and binds its factory into the class-keyed
 * map of AndroidInjector factories that DispatchingAndroidInjector reads.
 */
package com.common.mall;

import com.common.mall.viewpager.MallCarFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = MallCarFragmentModule.MallCarFragmentSubcomponent.class)
public abstract class MallCarFragmentModule {
  /**
   * Holds only abstract bindings, so it needs no instance.
   */
  private MallCarFragmentModule() {}

  /**
   * The key class must equal Builder's type argument, so the dispatcher picks this factory for
   * MallCarFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MallCarFragment.class)
  public abstract AndroidInjector.Factory<?> bindMallCarFragmentInjectorFactory(
      MallCarFragmentSubcomponent.Builder builder);

  /**
   * It declares no modules, so every binding comes from its parent component.
   */
  @Subcomponent
  public interface MallCarFragmentSubcomponent extends AndroidInjector<MallCarFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<MallCarFragment> {}
  }
}
