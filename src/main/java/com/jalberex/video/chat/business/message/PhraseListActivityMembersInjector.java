/*
 * Gives a PhraseListActivity its injector. The constructor stores the provider, and each
 * injectMembers call takes one dispatching injector from it. That injector is handed to the
 * DaggerAppCompatActivity routine, which assigns the activity's injector field.
 */
package com.jalberex.video.chat.business.message;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhraseListActivityMembersInjector implements MembersInjector<PhraseListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PhraseListActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<PhraseListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PhraseListActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PhraseListActivity instance) {
    // The provider is read only when injection runs, so the constructor never calls it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
