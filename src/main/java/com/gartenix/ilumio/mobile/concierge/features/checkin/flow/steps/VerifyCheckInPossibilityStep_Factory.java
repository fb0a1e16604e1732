/*
 * Supplies VerifyCheckInPossibilityStep to dependency injection from three providers: the guests
 * repository, the reservation validator and the check-in flow controller. Each get() resolves all
 * three and hands them to newInstance, which calls the step's constructor. create builds the
 * factory from providers without resolving them, so nothing is constructed until get() runs.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.CheckInReservationValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No step is cached, so each get() returns a new VerifyCheckInPossibilityStep; only the
 * collaborators can be shared, depending on how their providers are scoped.
 */
public final class VerifyCheckInPossibilityStep_Factory implements Factory<VerifyCheckInPossibilityStep> {
  private final Provider<GuestsRepository> guestsRepositoryProvider;

  private final Provider<CheckInReservationValidator> reservationValidatorProvider;

  private final Provider<CheckInFlowController> controllerProvider;

  public VerifyCheckInPossibilityStep_Factory(
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<CheckInReservationValidator> reservationValidatorProvider,
      Provider<CheckInFlowController> controllerProvider) {
    this.guestsRepositoryProvider = guestsRepositoryProvider;
    this.reservationValidatorProvider = reservationValidatorProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerifyCheckInPossibilityStep get() {
    // Resolution order is repository, then validator, then controller, matching the constructor's
    // parameter order; the controller is the same object across steps only if its provider returns
    // a shared one.
    return newInstance(guestsRepositoryProvider.get(), reservationValidatorProvider.get(), controllerProvider.get());
  }

  public static VerifyCheckInPossibilityStep_Factory create(
      Provider<GuestsRepository> guestsRepositoryProvider,
      Provider<CheckInReservationValidator> reservationValidatorProvider,
      Provider<CheckInFlowController> controllerProvider) {
    return new VerifyCheckInPossibilityStep_Factory(guestsRepositoryProvider, reservationValidatorProvider, controllerProvider);
  }

  public static VerifyCheckInPossibilityStep newInstance(GuestsRepository guestsRepository,
      CheckInReservationValidator reservationValidator, CheckInFlowController controller) {
    return new VerifyCheckInPossibilityStep(guestsRepository, reservationValidator, controller);
  }
}
