/*
 * Creates an EditNameViewModel from an EditInfoRepository. Every call to get reads the repository
 * provider and invokes the constructor again, so callers get a distinct view model each time.
 */
package com.jalberex.video.chat.business.mine.editinfo.editname;

import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditNameViewModelFactory implements Factory<EditNameViewModel> {
  private final Provider<EditInfoRepository> respositoryProvider;

  public EditNameViewModelFactory(
      Provider<EditInfoRepository> respositoryProvider) {
    this.respositoryProvider = respositoryProvider;
  }

  @Override
  public EditNameViewModel get() {
    return newInstance(respositoryProvider.get());
  }

  public static EditNameViewModelFactory create(
      Provider<EditInfoRepository> respositoryProvider) {
    return new EditNameViewModelFactory(respositoryProvider);
  }

  /**
   * Static path for building the view model directly when a repository is already at hand,
   * skipping the provider.
   */
  public static EditNameViewModel newInstance(EditInfoRepository respository) {
    return new EditNameViewModel(respository);
  }
}
