/*
 * Provides an ImageProvider to Dagger by forwarding every get() to the module through the static
 * providesImageProvider. No instance is kept between calls.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.utils.images.ImageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvidesImageProviderFactory implements Factory<ImageProvider> {
  private final AppHelpersModule module;

  public AppHelpersModule_ProvidesImageProviderFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public ImageProvider get() {
    return providesImageProvider(module);
  }

  public static AppHelpersModule_ProvidesImageProviderFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvidesImageProviderFactory(module);
  }

  public static ImageProvider providesImageProvider(AppHelpersModule instance) {
    // checkNotNull makes a null ImageProvider fail with NullPointerException at injection time
    // instead of later in the caller.
    return Preconditions.checkNotNull(instance.providesImageProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
