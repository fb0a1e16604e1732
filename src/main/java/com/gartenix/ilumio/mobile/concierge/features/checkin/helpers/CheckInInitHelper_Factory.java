/*
 * Builds CheckInInitHelper instances for Dagger from a check-in configuration manager. create
 * wraps the provider, and get reads the provider at call time and passes the value to newInstance,
 * which calls the helper's injected constructor. Each get call returns a new helper.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.helpers;

import com.gartenix.ilumio.mobile.concierge.features.checkin.ICheckInConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInInitHelper_Factory implements Factory<CheckInInitHelper> {
  private final Provider<ICheckInConfigurationManager> checkInConfigurationManagerProvider;

  public CheckInInitHelper_Factory(
      Provider<ICheckInConfigurationManager> checkInConfigurationManagerProvider) {
    this.checkInConfigurationManagerProvider = checkInConfigurationManagerProvider;
  }

  @Override
  public CheckInInitHelper get() {
    // The provider is read on every call, so the manager each helper gets depends on the
    // provider's binding.
    return newInstance(checkInConfigurationManagerProvider.get());
  }

  public static CheckInInitHelper_Factory create(
      Provider<ICheckInConfigurationManager> checkInConfigurationManagerProvider) {
    return new CheckInInitHelper_Factory(checkInConfigurationManagerProvider);
  }

  public static CheckInInitHelper newInstance(ICheckInConfigurationManager checkInConfigurationManager) {
    return new CheckInInitHelper(checkInConfigurationManager);
  }
}
