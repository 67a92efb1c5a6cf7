package com.jalberex.video.chat.business.recommend.selectcountry;

import unnamed.DiscoverService;
import unnamed.bj0;
import unnamed.fs2;

/**
 * Builds a RecommendSelectCountryService around the DiscoverService that serviceProvider returns
 * at the moment get() is called.
 */
public final class SelectCountryServiceFactory implements bj0<RecommendSelectCountryService> {
  private final fs2<DiscoverService> serviceProvider;

  public SelectCountryServiceFactory(fs2<DiscoverService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static SelectCountryServiceFactory create(fs2<DiscoverService> serviceProvider) {
    return new SelectCountryServiceFactory(serviceProvider);
  }

  /**
   * Static, so a caller that already holds a DiscoverService can build the service without this
   * factory. No null check is done.
   */
  public static RecommendSelectCountryService newInstance(DiscoverService service) {
    return new RecommendSelectCountryService(service);
  }

  @Override
  public RecommendSelectCountryService get() {
    return newInstance(serviceProvider.get());
  }
}
