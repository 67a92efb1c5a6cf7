package com.jalberex.video.chat.business.main;

import dagger.android.DispatchingAndroidInjector;

import unnamed.ActivityMemberInjector;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Only the android injector is set here. No view-model factory or executors are injected, unlike
 * the fragment injectors.
 */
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
        ActivityMemberInjector.injectAndroidInjector(instance, androidInjector.get());
    }
}
