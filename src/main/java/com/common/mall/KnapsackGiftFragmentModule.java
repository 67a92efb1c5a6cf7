package com.common.mall;

import com.common.mall.viewpager.KnapsackGiftFragment;

import dagger.android.AndroidInjector;

import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.Subcomponent;

/**
 * Abstract binding holder for the KnapsackGiftFragment subcomponent. It is never instantiated.
 */
@Module(subcomponents = KnapsackGiftFragmentModule.KnapsackGiftFragmentSubcomponent.class)
public abstract class KnapsackGiftFragmentModule {
  private KnapsackGiftFragmentModule() {}

  /**
   * The ClassKey must match Builder2's type argument, so the dispatcher injects
   * KnapsackGiftFragment with this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(KnapsackGiftFragment.class)
  public abstract AndroidInjector.Factory<?> bindKnapsackGiftFragmentInjectorFactory(
      KnapsackGiftFragmentSubcomponent.Builder2 builder);

  @Subcomponent
  public interface KnapsackGiftFragmentSubcomponent extends AndroidInjector<KnapsackGiftFragment> {
    @Subcomponent.Builder2
    public interface Builder2 extends AndroidInjector.Factory<KnapsackGiftFragment> {}
  }
}
