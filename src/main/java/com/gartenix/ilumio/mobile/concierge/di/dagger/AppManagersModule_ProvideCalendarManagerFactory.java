/*
 * Exposes the module's CalendarManager to Dagger by forwarding each get() to the static
 * provideCalendarManager, which makes the module call and the null check.
 */
package com.gartenix.ilumio.mobile.concierge.di.dagger;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.calendar.CalendarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagersModule_ProvideCalendarManagerFactory implements Factory<CalendarManager> {
  private final AppManagersModule module;

  public AppManagersModule_ProvideCalendarManagerFactory(AppManagersModule module) {
    this.module = module;
  }

  @Override
  public CalendarManager get() {
    return provideCalendarManager(module);
  }

  /**
   * Static counterpart of the constructor. It does no checks and only captures the module for
   * later get() calls.
   */
  public static AppManagersModule_ProvideCalendarManagerFactory create(AppManagersModule module) {
    return new AppManagersModule_ProvideCalendarManagerFactory(module);
  }

  public static CalendarManager provideCalendarManager(AppManagersModule instance) {
    return Preconditions.checkNotNull(instance.provideCalendarManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
