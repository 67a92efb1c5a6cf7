/*
 * Creates LoverViewModel objects for Dagger from three providers: DateRepository,
 * MessageRepository and BlockRepository. get() reads all three on each call and builds a new view
 * model. The static newLoverViewModel does the same from objects that are already in hand.
 */
package com.jalberex.video.chat.business.date.lover;

import com.jalberex.video.chat.business.date.DateRepository;

import unnamed.BlockRepository;
import dagger.internal.Factory;
import unnamed.MessageRepository;
import javax.inject.Provider;

public final class LoverViewModelFactory implements Factory<LoverViewModel> {

    private final Provider<DateRepository> repositoryProvider;

    private final Provider<MessageRepository> messageRepositoryProvider;

    /**
     * Holds the BlockRepository provider, despite its report name. Its value becomes the third
     * LoverViewModel constructor argument.
     */
    private final Provider<BlockRepository> reportRepositoryProvider;

    public LoverViewModelFactory(Provider<DateRepository> respositoryProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<BlockRepository> reportRespositoryProvider) {
        this.repositoryProvider = respositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.reportRepositoryProvider = reportRespositoryProvider;
    }

    public static LoverViewModelFactory create(Provider<DateRepository> respositoryProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<BlockRepository> reportRespositoryProvider) {
        return new LoverViewModelFactory(respositoryProvider, messageRepositoryProvider, reportRespositoryProvider);
    }

    /**
     * Argument order must match the LoverViewModel constructor: date repository, message
     * repository, then block repository.
     */
    public static LoverViewModel newLoverViewModel(DateRepository respository, MessageRepository messageRepository, BlockRepository reportRespository) {
        return new LoverViewModel(respository, messageRepository, reportRespository);
    }

    @Override
    public LoverViewModel get() {
        // Nothing is cached, so every call creates a new LoverViewModel. The providers are read in
        // constructor order: date, message, block.
        return new LoverViewModel(repositoryProvider.get(), messageRepositoryProvider.get(), reportRepositoryProvider.get());
    }
}
