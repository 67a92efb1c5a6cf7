package com.common.mall;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Abstract binding holder for the PropsMallFragment subcomponent. It is never instantiated.
 */
@Module(subcomponents = PropsMallFragmentModule.PropsMallFragmentSubcomponent.class)
public abstract class PropsMallFragmentModule {
  private PropsMallFragmentModule() {}

  /**
   * The key class must match Builder2's type argument, so the dispatcher picks this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PropsMallFragment.class)
  public abstract AndroidInjector.Factory<?> bindPropsMallFragmentInjectorFactory(
          PropsMallFragmentSubcomponent.Builder2 builder);

  @Subcomponent
  public interface PropsMallFragmentSubcomponent extends AndroidInjector<PropsMallFragment> {
    @Subcomponent.Builder2
    public interface Builder2 extends AndroidInjector.Factory<PropsMallFragment> {}
  }
}
