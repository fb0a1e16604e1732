/*
 * Builds a NotificationHelper for Dagger: get() forwards to the static provider method, which asks
 * the module and rejects null.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.helpers.NotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelpersModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final AppHelpersModule module;

  /**
   * The module is stored as given and not checked here. A null module fails only when get() calls
   * into it.
   */
  public AppHelpersModule_ProvideNotificationHelperFactory(AppHelpersModule module) {
    this.module = module;
  }

  @Override
  public NotificationHelper get() {
    return provideNotificationHelper(module);
  }

  public static AppHelpersModule_ProvideNotificationHelperFactory create(AppHelpersModule module) {
    return new AppHelpersModule_ProvideNotificationHelperFactory(module);
  }

  public static NotificationHelper provideNotificationHelper(AppHelpersModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
