/*
 * Exposes the HotelRepository from TacApplicationModule.Companion through one shared, stateless
 * factory. Both get() and the static providesHotelsManager call the companion method again on
 * every request and reject a null result.
 */
package com.gartenix.tac.mobile.concierge.di;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TacApplicationModule_Companion_ProvidesHotelsManagerFactory implements Factory<HotelRepository> {
  @Override
  public HotelRepository get() {
    return providesHotelsManager();
  }

  public static TacApplicationModule_Companion_ProvidesHotelsManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRepository providesHotelsManager() {
    // checkNotNull throws a NullPointerException with this message when the companion returns
    // null, so a missing repository fails here rather than at the point of use.
    return Preconditions.checkNotNull(TacApplicationModule.Companion.providesHotelsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final TacApplicationModule_Companion_ProvidesHotelsManagerFactory INSTANCE = new TacApplicationModule_Companion_ProvidesHotelsManagerFactory();
  }
}
