/*
 * Supplies CheckInGuestDetailsStep by resolving a flow data provider, the flow controller and a
 * fragment factory from their Providers on each get() and passing them to
 * CheckInModule.providesGuestDetailsStep. Nothing is resolved at construction. The static method
 * performs the same null-checked call for callers that already hold the three dependencies.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInGuestDetailsStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidesGuestDetailsStepFactory implements Factory<CheckInGuestDetailsStep> {
  private final CheckInModule module;

  private final Provider<ICheckInFlowDataProvider> dataProvider;

  private final Provider<CheckInFlowController> controllerProvider;

  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  /**
   * The parameter order here (data provider, controller, fragment factory) differs from the
   * preferences step factory; since the three Provider types are distinct, passing them in the
   * wrong order fails to compile rather than miswiring.
   */
  public CheckInModule_ProvidesGuestDetailsStepFactory(CheckInModule module,
      Provider<ICheckInFlowDataProvider> dataProvider,
      Provider<CheckInFlowController> controllerProvider,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.controllerProvider = controllerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public CheckInGuestDetailsStep get() {
    // Each get() unwraps all three Providers before calling the module, and a null step is turned
    // into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providesGuestDetailsStep(
            dataProvider.get(), controllerProvider.get(), fragmentFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckInModule_ProvidesGuestDetailsStepFactory create(CheckInModule module,
      Provider<ICheckInFlowDataProvider> dataProvider,
      Provider<CheckInFlowController> controllerProvider,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider) {
    return new CheckInModule_ProvidesGuestDetailsStepFactory(module, dataProvider, controllerProvider, fragmentFactoryProvider);
  }

  /**
   * Static path that skips the Providers but keeps the non-null guarantee on the returned step.
   */
  public static CheckInGuestDetailsStep providesGuestDetailsStep(
      CheckInModule instance, ICheckInFlowDataProvider dataProvider,
      CheckInFlowController checkInFlowController,
      ICheckInFlowFragmentFactory checkInFlowFragmentFactory) {
    return Preconditions.checkNotNull(
        instance.providesGuestDetailsStep(dataProvider, checkInFlowController, checkInFlowFragmentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
