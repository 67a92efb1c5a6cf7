/*
 * Fills a SettingPrivacyFragment's dependencies from three stored providers. The dispatching
 * Android injector goes in through the DaggerAppCompatDialogFragment injector. The
 * ViewModelProvider.Factory and the AppExecutors are handed to BaseFragmentInjector. Nothing is
 * resolved at construction; every value is fetched inside injectMembers, each time a fragment is
 * injected.
 */
package com.jalberex.video.chat.business.mine.setting.privacy;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingPrivacyFragmentMembersInjector implements MembersInjector<SettingPrivacyFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Yields the ViewModelProvider.Factory that the fragment receives. It is read once per
     * injectMembers call, never when the injector is built.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;

    public SettingPrivacyFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                 Provider<AppExecutors> appExecutorsProvider
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    /**
     * Mirrors the constructor's argument order exactly. Swapping the two middle providers would
     * not compile, because their types differ.
     */
    public static MembersInjector<SettingPrivacyFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                 Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                 Provider<AppExecutors> appExecutorsProvider) {
        return new SettingPrivacyFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
    }


  @Override
  public void injectMembers(SettingPrivacyFragment settingPrivacyFragment) {
      // The three provider calls run in this fixed order, once each per fragment. A provider that
      // creates a new instance on each get therefore gives each fragment its own instance.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(settingPrivacyFragment, androidInjectorProvider.get());
      BaseFragmentInjector.injectViewModelFactory(settingPrivacyFragment, viewModelFactoryProvider.get());
      BaseFragmentInjector.injectAppExecutors(settingPrivacyFragment, appExecutorsProvider.get());
  }
}
