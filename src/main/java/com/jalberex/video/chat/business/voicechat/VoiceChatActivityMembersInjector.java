/*
 * Dagger members injector for VoiceChatActivity: injectMembers reads a DispatchingAndroidInjector
 * from its provider and hands it to the DaggerAppCompatActivity base injector, which is the only
 * member set on the activity.
 */
package com.jalberex.video.chat.business.voicechat;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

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
    // The provider is read on every injectMembers call, not once in the constructor.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
