package com.common.game;

import androidx.lifecycle.ViewModelProvider;

import com.common.game.model.GameModule;
import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets GameFragment's injected fields. Each injectMembers call invokes get() once on every
 * provider, so the provider's scope decides whether instances are shared.
 */
public final class GameFragmentMembersInjector implements MembersInjector<GameFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<GameModule> gameModuleProvider;

    public GameFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<GameModule> gameModuleProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.gameModuleProvider = gameModuleProvider;
    }

    public static MembersInjector<GameFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<GameModule> gameModuleProvider) {
        return new GameFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, gameModuleProvider);
    }

    /**
     * Static so the field can be set from an already built GameModule without a provider. The
     * value is assigned as given, with no null check.
     */
    public static void injectGameModule(GameFragment instance, GameModule gameModule) {
        instance.gameModule = gameModule;
    }

    @Override
    public void injectMembers(GameFragment instance) {
        // The base fragment members (android injector, ViewModel factory, executors) are set
        // first. gameModule is set last.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        injectGameModule(instance, gameModuleProvider.get());
    }
}
