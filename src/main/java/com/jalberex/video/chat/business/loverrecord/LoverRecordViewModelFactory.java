/*
 * Builds a LoverRecordViewModel from a DateRepository. get() asks the held provider for a
 * repository and passes it to newInstance, which calls the constructor, so every get() yields a
 * new view model.
 */
package com.jalberex.video.chat.business.loverrecord;

import com.jalberex.video.chat.business.date.DateRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoverRecordViewModelFactory implements Factory<LoverRecordViewModel> {

    private final Provider<DateRepository> repositoryProvider;

    public LoverRecordViewModelFactory(Provider<DateRepository> respositoryProvider) {
        this.repositoryProvider = respositoryProvider;
    }

    @Override
    public LoverRecordViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static LoverRecordViewModelFactory create(Provider<DateRepository> respositoryProvider) {
        return new LoverRecordViewModelFactory(respositoryProvider);
    }

    /**
     * Lets a caller that already has a repository build the view model without a factory object.
     */
    public static LoverRecordViewModel newInstance(DateRepository respository) {
        return new LoverRecordViewModel(respository);
    }

}
