/*
 * Builds an EditAutographViewModel from an EditInfoRepository. Every call to get reads the
 * repository provider and runs the constructor again, so each call returns a separate view model
 * instance.
 */
package com.jalberex.video.chat.business.mine.editinfo.editautograph;

import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditAutographViewModelFactory implements Factory<EditAutographViewModel> {
  private final Provider<EditInfoRepository> repositoryProvider;

  public EditAutographViewModelFactory(
      Provider<EditInfoRepository> respositoryProvider) {
    this.repositoryProvider = respositoryProvider;
  }

  @Override
  public EditAutographViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditAutographViewModelFactory create(
      Provider<EditInfoRepository> respositoryProvider) {
    return new EditAutographViewModelFactory(respositoryProvider);
  }

  /**
   * Static path that constructs the view model directly from a repository already in hand, without
   * going through any provider.
   */
  public static EditAutographViewModel newInstance(EditInfoRepository respository) {
    return new EditAutographViewModel(respository);
  }
}
