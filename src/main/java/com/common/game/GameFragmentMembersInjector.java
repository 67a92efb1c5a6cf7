/*
 * Fills the injectable fields of a GameFragment from four providers. The constructor or create
 * stores the providers, and each injectMembers call takes one value from each: the first three go
 * to the shared dialog-fragment and base-fragment helpers, the last to injectGameViewModel. The
 * injector holds no state beyond the providers, so one instance can inject any number of
 * fragments.
 */
package com.common.game;

import androidx.lifecycle.ViewModelProvider;

import com.common.game.model.GameViewModel;
import com.jalberex.video.chat.base.BaseFragmentInjector;

import dagger.android.DispatchingAndroidInjector;

import unnamed.AppExecutors;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Every provider must be non-null by the time injectMembers runs, because get() is called on each
 * without a check.
 */
public final class GameFragmentMembersInjector implements MembersInjector<GameFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    /**
     * Only this provider is specific to GameFragment; the other three are the same kinds the other
     * fragment injectors here take.
     */
    private final Provider<GameViewModel> gameViewModelProvider;

    public GameFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<GameViewModel> gameViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.gameViewModelProvider = gameViewModelProvider;
    }

    /**
     * Returns a new injector on every call; nothing is cached.
     */
    public static MembersInjector<GameFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<GameViewModel> gameViewModelProvider) {
        return new GameFragmentMembersInjector(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider, gameViewModelProvider);
    }

    /**
     * Static so the field can be set from an already built GameViewModel without a provider. The
     * value is assigned as given, with no null check.
     */
    public static void injectGameViewModel(GameFragment instance, GameViewModel gameViewModel) {
        instance.gameViewModel = gameViewModel;
    }

    @Override
    public void injectMembers(GameFragment instance) {
        // The base fragment members (android injector, ViewModel factory, executors) are set
        // first. gameViewModel is set last.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseFragmentInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        // The view model comes straight from its provider and is assigned as a field; it is not
        // fetched through the factory set two lines above.
        injectGameViewModel(instance, gameViewModelProvider.get());
    }
}
