/*
 * Supplies an EditAutographActivity with the dispatching injector field that it inherits from
 * DaggerAppCompatActivity, taking it from the provider handed to create or to the constructor.
 */
package com.jalberex.video.chat.business.mine.editinfo.editautograph;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditAutographActivityMembersInjector implements MembersInjector<EditAutographActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EditAutographActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<EditAutographActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EditAutographActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(EditAutographActivity instance) {
    // The provider is read only here, when injection runs, not when the injector is built. The
    // activity therefore receives whatever injector the provider returns at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
