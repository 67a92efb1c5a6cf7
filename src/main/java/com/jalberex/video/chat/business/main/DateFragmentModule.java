/*
 * Lets DateFragment be injected through the dispatching injector by mapping its class to the
 * factory of a dedicated subcomponent.
 */
package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.date.DateFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

@Module(subcomponents = DateFragmentModule.DateFragmentSubcomponent.class)
public abstract class DateFragmentModule {
  private DateFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(DateFragment.class)
  public abstract AndroidInjector.Factory<?> bindDateFragment(
      DateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DateFragmentSubcomponent extends AndroidInjector<DateFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<DateFragment> {
    }
  }
}
