package com.jalberex.video.chat.business.message;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * Injects only the Android injector into a ChatPageMoreInfoActivity. The activity receives no
 * other members from this class.
 */
public final class ChatPageMoreInfoActivityMembersInjector implements i02<ChatPageMoreInfoActivity> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChatPageMoreInfoActivityMembersInjector(fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static i02<ChatPageMoreInfoActivity> create(
      fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChatPageMoreInfoActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChatPageMoreInfoActivity instance) {
    // The provider is asked on each injection, so every activity instance gets the injector
    // current at that time.
    ActivityInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
