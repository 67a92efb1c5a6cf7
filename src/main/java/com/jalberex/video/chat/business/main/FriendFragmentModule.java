package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.message.friend.FriendFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Gives FriendFragment a dedicated subcomponent. Its Builder2 is a Subcomponent.Factory, so each
 * create call takes the fragment instance being injected.
 */
@Module(subcomponents = FriendFragmentModule.FriendFragmentSubcomponent.class)
public abstract class FriendFragmentModule {
  private FriendFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(FriendFragment.class)
  public abstract AndroidInjector.Factory<?> bindFriendFragment(FriendFragmentSubcomponent.Builder2 builder);

  @Subcomponent
  public interface FriendFragmentSubcomponent extends AndroidInjector<FriendFragment> {
    @Subcomponent.Factory
    interface Builder2 extends AndroidInjector.Factory<FriendFragment> {
    }
  }
}
