/*
 * Sets up a SettingActivity under Dagger. The single provider of the dispatching Android injector
 * is read on every injectMembers call, and the value is passed to the activity's base-class
 * injector.
 */
package com.jalberex.video.chat.business.mine.setting;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public SettingActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new SettingActivityMembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(SettingActivity settingActivity) {
        // The provider is read on each call and nothing is cached, so sharing between
        // SettingActivity instances follows the binding's scope.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(settingActivity, this.androidInjectorProvider.get());
    }
}
