/*
 * Sets the single injected field of a ChatPageMoreInfoActivity. On every injectMembers call, the
 * stored provider is asked for a dispatching injector, and the result goes to the
 * DaggerAppCompatActivity routine that assigns the activity's injector field.
 */
package com.jalberex.video.chat.business.message;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatPageMoreInfoActivityMembersInjector implements MembersInjector<ChatPageMoreInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChatPageMoreInfoActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChatPageMoreInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChatPageMoreInfoActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChatPageMoreInfoActivity instance) {
    // No other member is injected, so this one call is the whole injection for the activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
