/*
 * Dagger factory that builds a CheckInGuestSaverImpl around the PMS REST API. get resolves the API
 * provider and constructs a new saver on each call. create wraps a provider, and newInstance takes
 * the API directly.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow;

import com.gartenix.ilumio.mobile.concierge.data.network.rest.PmsRestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInGuestSaverImpl_Factory implements Factory<CheckInGuestSaverImpl> {
  private final Provider<PmsRestApi> pmsServiceProvider;

  public CheckInGuestSaverImpl_Factory(Provider<PmsRestApi> pmsServiceProvider) {
    this.pmsServiceProvider = pmsServiceProvider;
  }

  @Override
  public CheckInGuestSaverImpl get() {
    // The API is looked up only now, at get time, not when the factory is created.
    return newInstance(pmsServiceProvider.get());
  }

  public static CheckInGuestSaverImpl_Factory create(Provider<PmsRestApi> pmsServiceProvider) {
    return new CheckInGuestSaverImpl_Factory(pmsServiceProvider);
  }

  public static CheckInGuestSaverImpl newInstance(PmsRestApi pmsService) {
    return new CheckInGuestSaverImpl(pmsService);
  }
}
