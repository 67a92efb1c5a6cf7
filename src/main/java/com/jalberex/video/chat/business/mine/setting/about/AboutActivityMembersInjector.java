/*
 * Gives each AboutActivity its dagger.android injector. The component passes in a provider of the
 * dispatching injector. Each injectMembers call fetches one injector from that provider and stores
 * it in the activity through the DaggerAppCompatActivity injector.
 */
package com.jalberex.video.chat.business.mine.setting.about;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public AboutActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<AboutActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new AboutActivityMembersInjector(androidInjectorProvider);
    }


    @Override
    public void injectMembers(AboutActivity aboutActivity) {
        // The provider is read here, at injection time, not when this object is built. The
        // activity gets whatever the binding yields at that moment.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(aboutActivity, this.androidInjectorProvider.get());
    }


}
