/*
 * Dagger factory for BMViewModelFactory: get() resolves a map from ViewModel class to a Provider
 * of that ViewModel, and newInstance hands the whole map to the BMViewModelFactory constructor.
 */
package com.jalberex.video.chat.common;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BMViewModelFactoryCreator implements Factory<BMViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public BMViewModelFactoryCreator(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public BMViewModelFactory get() {
    // Each call builds a new BMViewModelFactory around the map the provider returns at that
    // moment.
    return newInstance(creatorsProvider.get());
  }

  public static BMViewModelFactoryCreator create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new BMViewModelFactoryCreator(creatorsProvider);
  }

  public static BMViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new BMViewModelFactory(creators);
  }
}
