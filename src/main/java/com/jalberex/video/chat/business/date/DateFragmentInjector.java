/*
 * Sets the injected fields of a DateFragment. The constructor, or the static create, only stores
 * three providers. injectMembers reads each provider once and hands the values to setters in a
 * fixed order: the Android injector first, through the dialog-fragment setter, then the view-model
 * factory and the executors through BaseFragmentInjector's static setters. Nothing is cached, so
 * each injection asks every provider again.
 */
package com.jalberex.video.chat.business.date;

import androidx.lifecycle.ViewModelProvider;

import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DateFragmentInjector implements MembersInjector<DateFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppExecutors> appExecutorsProvider;

    public DateFragmentInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static MembersInjector<DateFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider) {
        return new DateFragmentInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider);
    }

    @Override
    public void injectMembers(DateFragment instance) {
        // Passing DateFragment here and to BaseFragmentInjector means it must be type-compatible
        // with both setters, or this class will not compile.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    }
}
