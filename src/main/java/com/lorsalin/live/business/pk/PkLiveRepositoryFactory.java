/*
 * Builds PkLiveRepository objects from a single PkService provider, held in the field named
 * service. get resolves that provider and newInstance passes the result to the constructor, so
 * every call yields a new repository.
 */
package com.lorsalin.live.business.pk;

import dagger.internal.Factory;
import unnamed.PkLiveRepository;
import javax.inject.Provider;
import unnamed.PkService;

@SuppressWarnings("all")
public final class PkLiveRepositoryFactory implements Factory<PkLiveRepository> {
  private final Provider<PkService> service;

  public PkLiveRepositoryFactory(Provider<PkService> service) {
    this.service = service;
  }

  public static PkLiveRepositoryFactory create(Provider<PkService> service) {
    return new PkLiveRepositoryFactory(service);
  }

  public static PkLiveRepository newInstance(PkService service) {
    return new PkLiveRepository(service);
  }

  @Override
  public PkLiveRepository get() {
    return newInstance(service.get());
  }
}
