/*
 * Builds a VoiceRecordViewModel from a VoiceRecordRepository, either through the provider-backed
 * get() or directly through the static provide method.
 */
package com.jalberex.video.chat.business.record.voice.record;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.VoiceRecordRepository;

public final class VoiceRecordViewModelFactory implements Factory<VoiceRecordViewModel> {
  private final Provider<VoiceRecordRepository> repositoryProvider;

  public VoiceRecordViewModelFactory(Provider<VoiceRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoiceRecordViewModel get() {
    // Each call resolves the repository anew and constructs a fresh view model; no instance is
    // cached here.
    return provide(repositoryProvider.get());
  }

  public static VoiceRecordViewModelFactory create(Provider<VoiceRecordRepository> repositoryProvider) {
    return new VoiceRecordViewModelFactory(repositoryProvider);
  }

  public static VoiceRecordViewModel provide(VoiceRecordRepository repository) {
    return new VoiceRecordViewModel(repository);
  }
}
