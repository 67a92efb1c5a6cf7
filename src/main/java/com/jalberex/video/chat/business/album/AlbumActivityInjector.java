/*
 * Dagger members injector for AlbumActivity: injectMembers gets a DispatchingAndroidInjector from
 * the provider at call time and writes it into the activity through the DaggerAppCompatActivity
 * helper.
 */
package com.jalberex.video.chat.business.album;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlbumActivityInjector implements MembersInjector<AlbumActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AlbumActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AlbumActivityInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // Reading the provider here, not in the constructor, defers building the injector until an
    // activity is injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
