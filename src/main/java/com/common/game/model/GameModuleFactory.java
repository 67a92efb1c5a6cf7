package com.common.game.model;

import dagger.internal.Factory;
import unnamed.GameListRepository;
import javax.inject.Provider;

/**
 * Unscoped: get() builds a new GameModule on every call, taking the repository from its provider
 * each time.
 */
public final class GameModuleFactory implements Factory<GameModule> {
    private final Provider<GameListRepository> repositoryProvider;

    public GameModuleFactory(Provider<GameListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GameModuleFactory create(Provider<GameListRepository> repositoryProvider) {
        return new GameModuleFactory(repositoryProvider);
    }

    /**
     * Used when a repository is already at hand; it bypasses the provider.
     */
    public static GameModule provideGameModule(GameListRepository repository) {
        return new GameModule(repository);
    }

    @Override
    public GameModule get() {
        return new GameModule(repositoryProvider.get());
    }
}
