/*
 * Injects a UserLocationActivity's single Dagger field, the dispatching Android injector, and
 * reads it from a provider only when injectMembers runs.
 */
package com.jalberex.video.chat.business.main;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserLocationActivityMembersInjector implements MembersInjector<UserLocationActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    public UserLocationActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<UserLocationActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector){
        return new UserLocationActivityMembersInjector(androidInjector);
    }

    @Override
    public void injectMembers(UserLocationActivity instance) {
        // The helper sets the field declared by Dagger's AppCompat activity base class; this
        // method fills no other fields of the activity.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
    }
}
