/*
 * Sets the single followViewModel field of a LiveFloatViewUiLogic from a stored provider, either
 * through injectMembers or through the public static setter for callers that already hold the
 * value.
 */
package com.lorsalin.live;

import com.jalberex.video.chat.business.mine.follow.FollowViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiveFloatViewUiLogic_MembersInjector implements MembersInjector<LiveFloatViewUiLogic> {
  private final Provider<FollowViewModel> followViewModelProvider;

  public LiveFloatViewUiLogic_MembersInjector(Provider<FollowViewModel> followViewModelProvider) {
    this.followViewModelProvider = followViewModelProvider;
  }

  public static MembersInjector<LiveFloatViewUiLogic> create(
      Provider<FollowViewModel> followViewModelProvider) {
    return new LiveFloatViewUiLogic_MembersInjector(followViewModelProvider);
  }

  public static void injectFollowViewModel(LiveFloatViewUiLogic instance,
      FollowViewModel followViewModel) {
    instance.followViewModel = followViewModel;
  }

  @Override
  public void injectMembers(LiveFloatViewUiLogic instance) {
    // The provider is read on each call, so a repeat injection can replace the field with a
    // different FollowViewModel if the provider returns one.
    injectFollowViewModel(instance, followViewModelProvider.get());
  }
}
