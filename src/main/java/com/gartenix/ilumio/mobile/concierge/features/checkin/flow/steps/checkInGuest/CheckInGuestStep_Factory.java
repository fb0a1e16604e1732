/*
 * Supplies CheckInGuestStep for dependency injection from an ICheckInGuestInteractor provider and
 * a CheckInFlowController provider. Both are resolved on every get() and passed through
 * newInstance to the step constructor; create wraps the providers without resolving them.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInGuestInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInGuestStep_Factory implements Factory<CheckInGuestStep> {
  /**
   * Typed against the interface, so the concrete interactor is whatever the graph binds to
   * ICheckInGuestInteractor.
   */
  private final Provider<ICheckInGuestInteractor> checkInGuestInteractorProvider;

  private final Provider<CheckInFlowController> controllerProvider;

  public CheckInGuestStep_Factory(
      Provider<ICheckInGuestInteractor> checkInGuestInteractorProvider,
      Provider<CheckInFlowController> controllerProvider) {
    this.checkInGuestInteractorProvider = checkInGuestInteractorProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CheckInGuestStep get() {
    // The interactor is resolved before the controller on every call, and each call yields a new
    // step.
    return newInstance(checkInGuestInteractorProvider.get(), controllerProvider.get());
  }

  public static CheckInGuestStep_Factory create(
      Provider<ICheckInGuestInteractor> checkInGuestInteractorProvider,
      Provider<CheckInFlowController> controllerProvider) {
    return new CheckInGuestStep_Factory(checkInGuestInteractorProvider, controllerProvider);
  }

  public static CheckInGuestStep newInstance(ICheckInGuestInteractor checkInGuestInteractor,
      CheckInFlowController controller) {
    return new CheckInGuestStep(checkInGuestInteractor, controller);
  }
}
