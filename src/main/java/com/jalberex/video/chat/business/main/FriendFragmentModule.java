package com.jalberex.video.chat.business.main;

import com.jalberex.video.chat.business.message.friend.FriendFragment;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Gives FriendFragment a dedicated subcomponent. Its Builder is a Subcomponent.Factory, so each
 * create call takes the fragment instance being injected.
 */
@Module(subcomponents = FriendFragmentModule.FriendFragmentSubcomponent.class)
public abstract class FriendFragmentModule {
  private FriendFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(FriendFragment.class)
  public abstract AndroidInjector.Factory<?> bindFriendFragment(FriendFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FriendFragmentSubcomponent extends AndroidInjector<FriendFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<FriendFragment> {
    }
  }
}
