/*
 * Sets EditInfoActivity's Android injector, its single injectable member, by resolving the stored
 * provider on each injectMembers call and passing it to DaggerAppCompatActivity_MembersInjector;
 * create only wraps the constructor.
 */
package com.jalberex.video.chat.business.mine.editinfo;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditInfoActivityMembersInjector implements MembersInjector<EditInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

  public EditInfoActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjector = androidInjectorProvider;
  }

  public static MembersInjector<EditInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EditInfoActivityMembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(EditInfoActivity instance) {
    // The provider is asked at injection time, once per activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
  }
}
