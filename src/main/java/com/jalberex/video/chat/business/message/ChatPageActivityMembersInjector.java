package com.jalberex.video.chat.business.message;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityInjectorHelper;
import unnamed.i02;
import unnamed.fs2;

/**
 * Injects only the Android injector into a ChatPageActivity. The activity gets no view models from
 * this class.
 */
public final class ChatPageActivityMembersInjector implements i02<ChatPageActivity> {
  private final fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChatPageActivityMembersInjector(fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static i02<ChatPageActivity> create(fs2<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChatPageActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChatPageActivity instance) {
    // get() runs on every injection, so each activity receives whatever the provider returns at
    // that moment; nothing is cached here.
    ActivityInjectorHelper.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
