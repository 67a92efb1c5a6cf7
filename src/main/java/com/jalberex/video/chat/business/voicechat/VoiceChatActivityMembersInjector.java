package com.jalberex.video.chat.business.voicechat;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjector;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Gives VoiceChatActivity its DispatchingAndroidInjector. The injector is fetched from the
 * provider at each injection, not cached here.
 */
public final class VoiceChatActivityMembersInjector implements MembersInjector<VoiceChatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public VoiceChatActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<VoiceChatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new VoiceChatActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(VoiceChatActivity instance) {
    ActivityInjector.inject(instance, androidInjectorProvider.get());
  }
}
