/*
 * Supplies PreCheckInHandler for dependency injection from a single PMS REST API provider,
 * resolving it on every get() so each call builds a new handler via newInstance.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreCheckInHandler_Factory implements Factory<PreCheckInHandler> {
  private final Provider<PmsRestApi> pmsApiProvider;

  public PreCheckInHandler_Factory(Provider<PmsRestApi> pmsApiProvider) {
    this.pmsApiProvider = pmsApiProvider;
  }

  @Override
  public PreCheckInHandler get() {
    // Nothing is cached here: two get() calls give two handlers, which share a PmsRestApi only if
    // its provider is scoped.
    return newInstance(pmsApiProvider.get());
  }

  public static PreCheckInHandler_Factory create(Provider<PmsRestApi> pmsApiProvider) {
    return new PreCheckInHandler_Factory(pmsApiProvider);
  }

  public static PreCheckInHandler newInstance(PmsRestApi pmsApi) {
    return new PreCheckInHandler(pmsApi);
  }
}
