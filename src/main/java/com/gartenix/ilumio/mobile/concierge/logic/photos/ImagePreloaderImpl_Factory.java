/*
 * Builds ImagePreloaderImpl for Dagger from a Context provider and an ImageProvider provider.
 * get() asks both providers for their current values on each call and passes them to newInstance,
 * so every call creates a new ImagePreloaderImpl. create builds the factory itself, and
 * newInstance allows construction directly from plain values.
 */
package com.gartenix.ilumio.mobile.concierge.logic.photos;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreloaderImpl_Factory implements Factory<ImagePreloaderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageProvider> imageProvider;

  public ImagePreloaderImpl_Factory(Provider<Context> contextProvider,
      Provider<ImageProvider> imageProvider) {
    this.contextProvider = contextProvider;
    this.imageProvider = imageProvider;
  }

  @Override
  public ImagePreloaderImpl get() {
    return newInstance(contextProvider.get(), imageProvider.get());
  }

  public static ImagePreloaderImpl_Factory create(Provider<Context> contextProvider,
      Provider<ImageProvider> imageProvider) {
    return new ImagePreloaderImpl_Factory(contextProvider, imageProvider);
  }

  public static ImagePreloaderImpl newInstance(Context context, ImageProvider imageProvider) {
    return new ImagePreloaderImpl(context, imageProvider);
  }
}
