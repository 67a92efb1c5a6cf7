/*
 * Supplies SameCityRepository objects from a SameCityService and a ProfileDao. get reads both
 * providers on each call and passes them to newInstance, which calls the repository constructor
 * with the service first and the DAO second. newInstance also works on its own when both objects
 * are already available.
 */
package com.jalberex.video.chat.business.intracity;

import dagger.internal.Factory;
import unnamed.ProfileDao;
import javax.inject.Provider;
import unnamed.SameCityService;

public final class SameCityRepositoryFactory implements Factory<SameCityRepository> {

    private final Provider<SameCityService> serviceProvider;
    private final Provider<ProfileDao> profileDaoProvider;

    public SameCityRepositoryFactory(Provider<SameCityService> serviceProvider,
                                     Provider<ProfileDao> profileDaoProvider)
    {
        this.serviceProvider = serviceProvider;
        this.profileDaoProvider = profileDaoProvider;
    }

    public static SameCityRepositoryFactory create(Provider<SameCityService> serviceProvider,
                                                   Provider<ProfileDao> profileDaoProvider)
    {
        return new SameCityRepositoryFactory(serviceProvider, profileDaoProvider);
    }

    public static SameCityRepository newInstance(SameCityService service, ProfileDao profileDao)
    {
        // The parameter order matches the constructor, service then DAO, and the method adds no
        // checks of its own.
        return new SameCityRepository(service, profileDao);
    }

    @Override
    public SameCityRepository get() {
        return newInstance(serviceProvider.get(), profileDaoProvider.get());
    }
}
