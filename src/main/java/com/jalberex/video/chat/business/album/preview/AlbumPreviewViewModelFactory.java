/*
 * Supplies AlbumPreviewViewModel instances to Dagger. get pulls one MineRespository and one
 * BlockRepository from the held providers and hands both to newInstance, which calls the
 * constructor. Every get therefore returns a new view model, and any fragment injected with a
 * provider backed by this factory may get its own instance.
 */
package com.jalberex.video.chat.business.album.preview;

import com.jalberex.video.chat.business.mine.MineRespository;

import unnamed.BlockRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlbumPreviewViewModelFactory implements Factory<AlbumPreviewViewModel> {
    private final Provider<MineRespository> repositoryProvider;
    /**
     * Provides the BlockRepository that the view model receives as its report repository.
     */
    private final Provider<BlockRepository> reportRepositoryProvider;

    public AlbumPreviewViewModelFactory(Provider<MineRespository> repositoryProvider, Provider<BlockRepository> reportRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
    }

    public static AlbumPreviewViewModelFactory create(Provider<MineRespository> repositoryProvider, Provider<BlockRepository> reportRepositoryProvider) {
        return new AlbumPreviewViewModelFactory(repositoryProvider, reportRepositoryProvider);
    }

    /**
     * The argument order must match the AlbumPreviewViewModel constructor: the mine repository
     * first, then the BlockRepository.
     */
    public static AlbumPreviewViewModel newInstance(MineRespository repository, BlockRepository reportRepository) {
        return new AlbumPreviewViewModel(repository, reportRepository);
    }

    @Override
    public AlbumPreviewViewModel get() {
        return newInstance(repositoryProvider.get(), reportRepositoryProvider.get());
    }
}
