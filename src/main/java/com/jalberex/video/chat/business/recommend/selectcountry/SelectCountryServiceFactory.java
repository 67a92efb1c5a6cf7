/*
 * Creates a RecommendSelectCountryService wrapped around a DiscoverService obtained from a
 * provider. Each get call builds a new service object around whatever instance the provider
 * returns at that moment.
 */
package com.jalberex.video.chat.business.recommend.selectcountry;

import unnamed.DiscoverService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCountryServiceFactory implements Factory<RecommendSelectCountryService> {
  private final Provider<DiscoverService> serviceProvider;

  public SelectCountryServiceFactory(Provider<DiscoverService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static SelectCountryServiceFactory create(Provider<DiscoverService> serviceProvider) {
    return new SelectCountryServiceFactory(serviceProvider);
  }

  /**
   * Builds the service without any provider. get delegates here, so both routes produce
   * identically constructed objects.
   */
  public static RecommendSelectCountryService newInstance(DiscoverService service) {
    return new RecommendSelectCountryService(service);
  }

  @Override
  public RecommendSelectCountryService get() {
    return newInstance(serviceProvider.get());
  }
}
