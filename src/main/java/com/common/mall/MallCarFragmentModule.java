package com.common.mall;

import com.common.mall.viewpager.MallCarFragment;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Abstract binding holder for the MallCarFragment subcomponent. It is never instantiated.
 */
@Module(subcomponents = MallCarFragmentModule.MallCarFragmentSubcomponent.class)
public abstract class MallCarFragmentModule {
  private MallCarFragmentModule() {}

  /**
   * The key class must equal Builder2's type argument, so the dispatcher picks this factory for
   * MallCarFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MallCarFragment.class)
  public abstract AndroidInjector.Factory<?> bindMallCarFragmentInjectorFactory(
      MallCarFragmentSubcomponent.Builder2 builder);

  @Subcomponent
  public interface MallCarFragmentSubcomponent extends AndroidInjector<MallCarFragment> {
    @Subcomponent.Builder2
    public interface Builder2 extends AndroidInjector.Factory<MallCarFragment> {}
  }
}
