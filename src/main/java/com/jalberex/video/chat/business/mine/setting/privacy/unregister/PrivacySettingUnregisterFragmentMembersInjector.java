/*
 * Fills a PrivacySettingUnregisterFragment from four stored providers. The first three set the
 * dispatching Android injector, a ViewModelProvider.Factory and an AppExecutors, as in the other
 * fragment injectors. The fourth yields a SettingPrivacyUnregisterViewModel that is written
 * straight into the fragment's vm field. Every provider is read only inside injectMembers, once
 * per fragment.
 */
package com.jalberex.video.chat.business.mine.setting.privacy.unregister;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrivacySettingUnregisterFragmentMembersInjector implements MembersInjector<PrivacySettingUnregisterFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    /**
     * Yields the view model that is assigned directly to the fragment. It is separate from the
     * ViewModelProvider.Factory, which is injected as well.
     */
    private final Provider<SettingPrivacyUnregisterViewModel> viewModelProvider;

    public PrivacySettingUnregisterFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                           Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                           Provider<AppExecutors> appExecutorsProvider,
                                                           Provider<SettingPrivacyUnregisterViewModel> vm
    ) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.viewModelProvider = vm;
    }

    /**
     * Arguments follow the constructor's order, with the view model provider last.
     */
    public static MembersInjector<PrivacySettingUnregisterFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                           Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                           Provider<AppExecutors> appExecutorsProvider,

                                                                           Provider<SettingPrivacyUnregisterViewModel> vm) {
        return new PrivacySettingUnregisterFragmentMembersInjector(androidInjectorProvider,
                viewModelFactoryProvider, appExecutorsProvider, vm);
    }

    /**
     * Writes the fragment's vm field directly, so that field must be visible from this package.
     * Being public and static, this method also lets code that already holds a view model set it
     * without any provider. A null viewModel simply leaves vm null.
     */
    public static void injectViewModel(PrivacySettingUnregisterFragment instance, SettingPrivacyUnregisterViewModel viewModel) {
        instance.vm = viewModel;
    }

    @Override
    public void injectMembers(PrivacySettingUnregisterFragment settingPrivacyFragment) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(settingPrivacyFragment, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(settingPrivacyFragment, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(settingPrivacyFragment, appExecutorsProvider.get());

        // The view model is set last, after the three base members. It comes from its own
        // provider, not from the factory injected two lines above.
        injectViewModel(settingPrivacyFragment, viewModelProvider.get());
    }
}
