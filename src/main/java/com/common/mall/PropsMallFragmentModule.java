/*
 * Declares a subcomponent that injects PropsMallFragment and binds its factory into the
 * class-keyed map of AndroidInjector factories that DispatchingAndroidInjector uses.
 */
package com.common.mall;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = PropsMallFragmentModule.PropsMallFragmentSubcomponent.class)
public abstract class PropsMallFragmentModule {
  /**
   * Holds only abstract bindings, so no instance is needed.
   */
  private PropsMallFragmentModule() {}

  /**
   * The key class must match Builder's type argument, so the dispatcher picks this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PropsMallFragment.class)
  public abstract AndroidInjector.Factory<?> bindPropsMallFragmentInjectorFactory(
          PropsMallFragmentSubcomponent.Builder builder);

  /**
   * It lists no modules, so the fragment's dependencies all come from the parent component.
   */
  @Subcomponent
  public interface PropsMallFragmentSubcomponent extends AndroidInjector<PropsMallFragment> {
    @Subcomponent.Factory
    public interface Builder extends AndroidInjector.Factory<PropsMallFragment> {}
  }
}
