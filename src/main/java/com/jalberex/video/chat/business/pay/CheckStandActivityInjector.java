package com.jalberex.video.chat.business.pay;

import dagger.android.DispatchingAndroidInjector;

import unnamed.InjectableActivityInjector;
import unnamed.MembersInjector;
import unnamed.Provider;

public final class CheckStandActivityInjector implements MembersInjector<CheckStandActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    public CheckStandActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<CheckStandActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        return new CheckStandActivityInjector(androidInjector);
    }

    @Override
    public void injectMembers(CheckStandActivity instance) {
        // get() runs on every call. Each injection therefore receives whatever the provider yields
        // at that moment, not a value cached in this object.
        InjectableActivityInjector.injectAndroidInjector(instance, androidInjector.get());
    }
}
