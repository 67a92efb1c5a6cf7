/*
 * Gives each PrivacySettingUnregisterActivity its dagger.android injector. It holds one provider
 * of the dispatching injector. On every injectMembers call it fetches from that provider and sets
 * the result on the activity through the DaggerAppCompatActivity injector.
 */
package com.jalberex.video.chat.business.mine.setting.privacy.unregister;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrivacySettingUnregisterActivityMembersInjector implements MembersInjector<PrivacySettingUnregisterActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public PrivacySettingUnregisterActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Static factory equivalent to the constructor. A component calls it once and reuses the
     * injector for each activity it injects.
     */
    public static MembersInjector<PrivacySettingUnregisterActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new PrivacySettingUnregisterActivityMembersInjector(androidInjectorProvider);
    }


    @Override
    public void injectMembers(PrivacySettingUnregisterActivity settingPrivacyActivity) {
        // Only the Android injector is set on this activity; it receives no other member.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(settingPrivacyActivity, androidInjectorProvider.get());
    }


}
