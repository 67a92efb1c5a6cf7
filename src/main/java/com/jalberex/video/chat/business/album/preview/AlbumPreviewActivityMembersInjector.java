/*
 * Injects the members of an AlbumPreviewActivity for Dagger. The only dependency is the
 * DispatchingAndroidInjector, which the DaggerAppCompatActivity base class uses to inject the
 * fragments the activity hosts.
 */
package com.jalberex.video.chat.business.album.preview;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlbumPreviewActivityMembersInjector implements MembersInjector<AlbumPreviewActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public AlbumPreviewActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<AlbumPreviewActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new AlbumPreviewActivityMembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(AlbumPreviewActivity instance) {
        // The provider is asked again on each injection, and the result is stored through the base
        // class helper because that class owns the field.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    }
}
