/*
 * Dagger factory for CheckInFlowManager, which combines a step factory with the hotel settings
 * helper. get resolves both providers on every call and builds a new manager. create wraps the
 * providers, and newInstance takes ready values.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.CheckInStepFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInFlowManager_Factory implements Factory<CheckInFlowManager> {
  private final Provider<CheckInStepFactory> checkInStepFactoryProvider;

  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  public CheckInFlowManager_Factory(Provider<CheckInStepFactory> checkInStepFactoryProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    this.checkInStepFactoryProvider = checkInStepFactoryProvider;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
  }

  @Override
  public CheckInFlowManager get() {
    // The argument order follows the CheckInFlowManager constructor: step factory first, then
    // settings helper.
    return newInstance(checkInStepFactoryProvider.get(), hotelSettingsHelperProvider.get());
  }

  public static CheckInFlowManager_Factory create(
      Provider<CheckInStepFactory> checkInStepFactoryProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider) {
    return new CheckInFlowManager_Factory(checkInStepFactoryProvider, hotelSettingsHelperProvider);
  }

  public static CheckInFlowManager newInstance(CheckInStepFactory checkInStepFactory,
      HotelSettingsHelper hotelSettingsHelper) {
    return new CheckInFlowManager(checkInStepFactory, hotelSettingsHelper);
  }
}
