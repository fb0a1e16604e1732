/*
 * Supplies CheckInTypeSelectionStep by resolving hotel settings helper methods, a fragment factory
 * and the flow controller from their Providers and handing them to
 * CheckInModule.providesCheckInTypeSelectionStep. The constructor and create only store
 * references, so every get() resolves the three Providers anew and asks the module for a step. The
 * static method makes the same null-checked call when the dependencies are already at hand.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInTypeSelectionStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidesCheckInTypeSelectionStepFactory implements Factory<CheckInTypeSelectionStep> {
  private final CheckInModule module;

  /**
   * Requests HotelSettingsHelperMethods, a different type from the HotelSettingsHelper that the
   * payment step factory takes, so each type needs its own binding in the graph.
   */
  private final Provider<HotelSettingsHelperMethods> hotelSettingsProvider;

  private final Provider<ICheckInFlowFragmentFactory> checkInFlowFragmentFactoryProvider;

  private final Provider<CheckInFlowController> checkInFlowControllerProvider;

  public CheckInModule_ProvidesCheckInTypeSelectionStepFactory(CheckInModule module,
      Provider<HotelSettingsHelperMethods> hotelSettingsProvider,
      Provider<ICheckInFlowFragmentFactory> checkInFlowFragmentFactoryProvider,
      Provider<CheckInFlowController> checkInFlowControllerProvider) {
    this.module = module;
    this.hotelSettingsProvider = hotelSettingsProvider;
    this.checkInFlowFragmentFactoryProvider = checkInFlowFragmentFactoryProvider;
    this.checkInFlowControllerProvider = checkInFlowControllerProvider;
  }

  @Override
  public CheckInTypeSelectionStep get() {
    // Arguments are resolved in the order settings, fragment factory, controller, matching the
    // module method's parameters; a null return raises NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providesCheckInTypeSelectionStep(
            hotelSettingsProvider.get(), checkInFlowFragmentFactoryProvider.get(), checkInFlowControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckInModule_ProvidesCheckInTypeSelectionStepFactory create(CheckInModule module,
      Provider<HotelSettingsHelperMethods> hotelSettingsProvider,
      Provider<ICheckInFlowFragmentFactory> checkInFlowFragmentFactoryProvider,
      Provider<CheckInFlowController> checkInFlowControllerProvider) {
    return new CheckInModule_ProvidesCheckInTypeSelectionStepFactory(module, hotelSettingsProvider, checkInFlowFragmentFactoryProvider, checkInFlowControllerProvider);
  }

  /**
   * Same module call and null check as get(), for callers that pass resolved instances instead of
   * Providers.
   */
  public static CheckInTypeSelectionStep providesCheckInTypeSelectionStep(
      CheckInModule instance, HotelSettingsHelperMethods hotelSettingsHelperMethods,
      ICheckInFlowFragmentFactory checkInFlowFragmentFactory,
      CheckInFlowController checkInFlowController) {
    return Preconditions.checkNotNull(
        instance.providesCheckInTypeSelectionStep(hotelSettingsHelperMethods, checkInFlowFragmentFactory, checkInFlowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
