/*
 * Supplies AlbumEditViewModel instances to Dagger. get takes a MineRespository from the held
 * provider and passes it to newInstance, which calls the constructor, so every get returns a new
 * view model.
 */
package com.jalberex.video.chat.business.album.edit;

import com.jalberex.video.chat.business.mine.MineRespository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlbumEditViewModelFactory implements Factory<AlbumEditViewModel> {
    private final Provider<MineRespository> repositoryProvider;

    public AlbumEditViewModelFactory(Provider<MineRespository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AlbumEditViewModelFactory create(Provider<MineRespository> repositoryProvider) {
        return new AlbumEditViewModelFactory(repositoryProvider);
    }

    /**
     * Being static, this lets a caller that already holds a repository build the view model
     * without any provider.
     */
    public static AlbumEditViewModel newInstance(MineRespository repository) {
        return new AlbumEditViewModel(repository);
    }

    @Override
    public AlbumEditViewModel get() {
        return newInstance(repositoryProvider.get());
    }
}
