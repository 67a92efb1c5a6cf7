/*
 * Injects the members of an AlbumEditActivity for Dagger. The only dependency is the
 * DispatchingAndroidInjector, which the DaggerAppCompatActivity base class uses to inject the
 * activity's fragments.
 */
package com.jalberex.video.chat.business.album.edit;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlbumEditActivityMembersInjector implements MembersInjector<AlbumEditActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public AlbumEditActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<AlbumEditActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new AlbumEditActivityMembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(AlbumEditActivity instance) {
        // The provider is asked again on every call, and its result is stored through the helper
        // for the DaggerAppCompatActivity base class, which owns that field.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
