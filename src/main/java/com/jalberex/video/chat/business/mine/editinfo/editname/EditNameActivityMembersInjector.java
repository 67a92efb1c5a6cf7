/*
 * Supplies an EditNameActivity with the dispatching injector field declared by
 * DaggerAppCompatActivity, using the provider passed to create or to the constructor.
 */
package com.jalberex.video.chat.business.mine.editinfo.editname;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditNameActivityMembersInjector implements MembersInjector<EditNameActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EditNameActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<EditNameActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EditNameActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(EditNameActivity instance) {
    // The provider is queried only here, when injection actually happens. The activity receives
    // whatever injector the provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
