/*
 * Dagger factory for GameViewModel: create wraps a repository provider, get pulls a repository
 * from it and builds the model, and provideGameViewModel builds one straight from a repository
 * already in hand.
 */
package com.common.game.model;

import dagger.internal.Factory;
import unnamed.GameListRepository;
import javax.inject.Provider;

/**
 * Unscoped: get() builds a new GameViewModel on every call, taking the repository from its provider
 * each time.
 */
public final class GameViewModelFactory implements Factory<GameViewModel> {
    /**
     * Read on every get(); whether models share one repository depends on what this provider
     * returns.
     */
    private final Provider<GameListRepository> repositoryProvider;

    public GameViewModelFactory(Provider<GameListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GameViewModelFactory create(Provider<GameListRepository> repositoryProvider) {
        return new GameViewModelFactory(repositoryProvider);
    }

    public static GameViewModel provideGameViewModel(GameListRepository repository) {
        return new GameViewModel(repository);
    }

    @Override
    public GameViewModel get() {
        return new GameViewModel(repositoryProvider.get());
    }
}
