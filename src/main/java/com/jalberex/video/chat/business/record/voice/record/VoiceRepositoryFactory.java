/*
 * Creates a VoiceRecordRepository from app executors and a VoiceRecordService. get() resolves both
 * from their providers and passes them to the static provide method, which callers already holding
 * the two objects can use directly.
 */
package com.jalberex.video.chat.business.record.voice.record;

import unnamed.AppExecutors;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.VoiceRecordRepository;
import unnamed.VoiceRecordService;

public final class VoiceRepositoryFactory implements Factory<VoiceRecordRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<VoiceRecordService> serviceProvider;

  public VoiceRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<VoiceRecordService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VoiceRecordRepository get() {
    // Resolves the executors before the service and builds a new repository on every call.
    return provide(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static VoiceRepositoryFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<VoiceRecordService> serviceProvider) {
    return new VoiceRepositoryFactory(appExecutorsProvider, serviceProvider);
  }

  /**
   * The arguments go to the repository constructor in the same order: executors first, then the
   * service.
   */
  public static VoiceRecordRepository provide(AppExecutors appExecutors, VoiceRecordService service) {
    return new VoiceRecordRepository(appExecutors, service);
  }
}
