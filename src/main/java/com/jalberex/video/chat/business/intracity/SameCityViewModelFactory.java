/*
 * Creates SameCityViewModel objects. get asks the stored SameCityRepository provider for a
 * repository on every call and passes it to newInstance, which calls the view model constructor.
 */
package com.jalberex.video.chat.business.intracity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SameCityViewModelFactory implements Factory<SameCityViewModel> {

    private final Provider<SameCityRepository> respositoryProvider;

    public SameCityViewModelFactory(Provider<SameCityRepository> respositoryProvider)
    {
        this.respositoryProvider = respositoryProvider;
    }

    public static SameCityViewModelFactory create(Provider<SameCityRepository> respositoryProvider)
    {
        return new SameCityViewModelFactory(respositoryProvider);
    }

    /**
     * Lets callers build a view model from a repository they already hold, without going through a
     * provider.
     */
    public static SameCityViewModel newInstance(SameCityRepository respository)
    {
        return new SameCityViewModel(respository);
    }

    @Override
    public SameCityViewModel get() {
        return newInstance(respositoryProvider.get());
    }
}
