/*
 * Supplies a MessageManagerActivity with the dispatching injector field that it inherits from
 * DaggerAppCompatActivity, drawn from the provider given to create or to the constructor.
 */
package com.jalberex.video.chat.business.mine.femaleguide;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageManagerActivityMembersInjector implements MembersInjector<MessageManagerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MessageManagerActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MessageManagerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MessageManagerActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MessageManagerActivity instance) {
    // The provider is consulted only at this point, not at construction. The activity therefore
    // gets whatever injector the provider yields when injectMembers is called.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
