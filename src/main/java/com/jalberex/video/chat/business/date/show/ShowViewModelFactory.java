/*
 * Builds ShowViewModel instances. Each get call asks the three providers captured at construction
 * for one value apiece. It passes those values unchanged to newInstance, which calls the
 * ShowViewModel constructor. newInstance can also be called directly with objects already at hand,
 * bypassing the providers.
 */
package com.jalberex.video.chat.business.date.show;

import com.jalberex.video.chat.business.date.DateRepository;
import com.jalberex.video.chat.business.intracity.SameCityRepository;

import dagger.internal.Factory;
import unnamed.MessageRepository;
import javax.inject.Provider;

public final class ShowViewModelFactory implements Factory<ShowViewModel> {

    private final Provider<DateRepository> respositoryProvider;
    private final Provider<SameCityRepository> sameRespositoryProvider;
    private final Provider<MessageRepository> messageRepositoryProvider;

    public ShowViewModelFactory(Provider<DateRepository> respositoryProvider,
                                Provider<SameCityRepository> sameRespositoryProvider,
                                Provider<MessageRepository> messageRepositoryProvider)
    {
        this.respositoryProvider = respositoryProvider;
        this.sameRespositoryProvider = sameRespositoryProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static ShowViewModelFactory create(Provider<DateRepository> respositoryProvider,
                                              Provider<SameCityRepository> sameRespositoryProvider,
                                              Provider<MessageRepository> messageRepositoryProvider)
    {
        return new ShowViewModelFactory(respositoryProvider, sameRespositoryProvider, messageRepositoryProvider);
    }

    /**
     * The argument order must match the ShowViewModel constructor: DateRepository, then
     * SameCityRepository, then MessageRepository.
     */
    public static ShowViewModel newInstance(DateRepository respository, SameCityRepository sameRespository, MessageRepository messageRepository)
    {
        return new ShowViewModel(respository, sameRespository, messageRepository);
    }

    @Override
    public ShowViewModel get() {
        // Java evaluates arguments left to right, so the date repository is obtained before the
        // same-city and message repositories.
        return newInstance(respositoryProvider.get(), sameRespositoryProvider.get(), messageRepositoryProvider.get());
    }
}
