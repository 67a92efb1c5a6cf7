/*
 * Gives a ChatPageActivity its one injected dependency. The constructor only stores a provider of
 * the dispatching injector. Each injectMembers call asks that provider for an injector and passes
 * it to the DaggerAppCompatActivity routine, which assigns the activity's injector field.
 */
package com.jalberex.video.chat.business.message;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatPageActivityMembersInjector implements MembersInjector<ChatPageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChatPageActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChatPageActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChatPageActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChatPageActivity instance) {
    // The provider is read here, at injection time, and not in the constructor, so each activity
    // gets whatever the provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
