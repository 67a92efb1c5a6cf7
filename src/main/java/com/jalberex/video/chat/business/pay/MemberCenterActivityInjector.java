package com.jalberex.video.chat.business.pay;

import dagger.android.DispatchingAndroidInjector;

import unnamed.InjectableActivityInjector;
import unnamed.MembersInjector;
import unnamed.Provider;

/**
 * Injects a MemberCenterActivity. Only its Android injector is set, so any new injected field on
 * the activity would need a provider here as well.
 */
public final class MemberCenterActivityInjector implements MembersInjector<MemberCenterActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    public MemberCenterActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<MemberCenterActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        return new MemberCenterActivityInjector(androidInjector);
    }

    @Override
    public void injectMembers(MemberCenterActivity instance) {
        // The provider is asked on every call; nothing is cached between injections.
        InjectableActivityInjector.injectAndroidInjector(instance, androidInjector.get());
    }
}
