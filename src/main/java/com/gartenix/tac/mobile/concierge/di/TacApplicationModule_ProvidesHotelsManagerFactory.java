/*
 * Exposes the HotelRepository from the static TacApplicationModule.providesHotelsManager as a
 * shared, input-free factory. get() forwards to the static method, which calls the module on every
 * request.
 */
package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TacApplicationModule_ProvidesHotelsManagerFactory implements Factory<HotelRepository> {
  @Override
  public HotelRepository get() {
    return providesHotelsManager();
  }

  public static TacApplicationModule_ProvidesHotelsManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRepository providesHotelsManager() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // no null repository is handed out.
    return Preconditions.checkNotNull(TacApplicationModule.providesHotelsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final TacApplicationModule_ProvidesHotelsManagerFactory INSTANCE = new TacApplicationModule_ProvidesHotelsManagerFactory();
  }
}
