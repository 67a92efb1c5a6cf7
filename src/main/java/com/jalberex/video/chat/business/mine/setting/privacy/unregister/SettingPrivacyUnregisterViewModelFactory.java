/*
 * Builds SettingPrivacyUnregisterViewModel instances for Dagger. get pulls a UserRepository from
 * the stored provider and passes it to newInstance, which calls the view model's constructor, so
 * each get call yields a fresh view model.
 */
package com.jalberex.video.chat.business.mine.setting.privacy.unregister;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.UserRepository;

public final class SettingPrivacyUnregisterViewModelFactory implements Factory<SettingPrivacyUnregisterViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public SettingPrivacyUnregisterViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static SettingPrivacyUnregisterViewModelFactory create(Provider<UserRepository> userRepositoryProvider) {
        return new SettingPrivacyUnregisterViewModelFactory(userRepositoryProvider);
    }

    /**
     * Callable without any provider when a UserRepository is already at hand.
     */
    public static SettingPrivacyUnregisterViewModel newInstance(UserRepository userRepository) {
        return new SettingPrivacyUnregisterViewModel(userRepository);
    }


    @Override
    public SettingPrivacyUnregisterViewModel get() {
        return newInstance(userRepositoryProvider.get());
    }
}
