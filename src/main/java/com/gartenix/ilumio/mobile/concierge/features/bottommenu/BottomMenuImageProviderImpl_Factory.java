/*
 * Dagger factory for BottomMenuImageProviderImpl: each get() asks the held provider for an
 * ImagePreloader and passes it to the constructor, so repeated calls build separate instances.
 */
package com.gartenix.ilumio.mobile.concierge.features.bottommenu;

import com.gartenix.ilumio.mobile.concierge.logic.photos.ImagePreloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomMenuImageProviderImpl_Factory implements Factory<BottomMenuImageProviderImpl> {
  private final Provider<ImagePreloader> imagePreloaderProvider;

  public BottomMenuImageProviderImpl_Factory(Provider<ImagePreloader> imagePreloaderProvider) {
    this.imagePreloaderProvider = imagePreloaderProvider;
  }

  @Override
  public BottomMenuImageProviderImpl get() {
    return newInstance(imagePreloaderProvider.get());
  }

  public static BottomMenuImageProviderImpl_Factory create(
      Provider<ImagePreloader> imagePreloaderProvider) {
    return new BottomMenuImageProviderImpl_Factory(imagePreloaderProvider);
  }

  /**
   * Lets a caller pass a preloader directly instead of going through the provider.
   */
  public static BottomMenuImageProviderImpl newInstance(ImagePreloader imagePreloader) {
    return new BottomMenuImageProviderImpl(imagePreloader);
  }
}
