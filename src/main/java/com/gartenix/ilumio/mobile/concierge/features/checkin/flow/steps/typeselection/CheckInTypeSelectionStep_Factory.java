/*
 * Builds CheckInTypeSelectionStep instances for Dagger from hotel settings, a check-in fragment
 * factory and a flow controller. create stores the three providers, and get reads each one at call
 * time and passes the values to newInstance, which calls the step's constructor. Each get call
 * builds a new step; the dependencies it gets depend on how the providers are bound.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInTypeSelectionStep_Factory implements Factory<CheckInTypeSelectionStep> {
  private final Provider<HotelSettingsHelperMethods> hotelSettingsProvider;

  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<CheckInFlowController> controllerProvider;

  public CheckInTypeSelectionStep_Factory(Provider<HotelSettingsHelperMethods> hotelSettingsProvider,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<CheckInFlowController> controllerProvider) {
    this.hotelSettingsProvider = hotelSettingsProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CheckInTypeSelectionStep get() {
    // The argument order, hotel settings then fragment factory then controller, must match the
    // constructor's parameters.
    return newInstance(hotelSettingsProvider.get(), fragmentFactoryProvider.get(), controllerProvider.get());
  }

  public static CheckInTypeSelectionStep_Factory create(
      Provider<HotelSettingsHelperMethods> hotelSettingsProvider,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<CheckInFlowController> controllerProvider) {
    return new CheckInTypeSelectionStep_Factory(hotelSettingsProvider, fragmentFactoryProvider, controllerProvider);
  }

  /**
   * Lets callers build a step from values they already hold, without providers.
   */
  public static CheckInTypeSelectionStep newInstance(HotelSettingsHelperMethods hotelSettings,
      ICheckInFlowFragmentFactory fragmentFactory, CheckInFlowController controller) {
    return new CheckInTypeSelectionStep(hotelSettings, fragmentFactory, controller);
  }
}
