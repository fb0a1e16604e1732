/*
 * Supplies VerifyCheckInPossibilityStep by resolving a guests repository, a reservation validator
 * and the flow controller from their Providers and handing them to
 * CheckInModule.providesVerifyCheckInPossibilityStep. The constructor and create only store
 * references, so resolution happens on each get() call. The static method repeats the module call
 * for callers that already hold the three dependencies.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.VerifyCheckInPossibilityStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.validators.CheckInReservationValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidesVerifyCheckInPossibilityStepFactory implements Factory<VerifyCheckInPossibilityStep> {
  private final CheckInModule module;

  /**
   * Repository and validator are kept as Providers like the rest, so this factory never holds a
   * resolved instance between calls.
   */
  private final Provider<GuestsRepository> guestRepositoryProvider;

  private final Provider<CheckInReservationValidator> validatorProvider;

  private final Provider<CheckInFlowController> checkInFlowControllerProvider;

  public CheckInModule_ProvidesVerifyCheckInPossibilityStepFactory(CheckInModule module,
      Provider<GuestsRepository> guestRepositoryProvider,
      Provider<CheckInReservationValidator> validatorProvider,
      Provider<CheckInFlowController> checkInFlowControllerProvider) {
    this.module = module;
    this.guestRepositoryProvider = guestRepositoryProvider;
    this.validatorProvider = validatorProvider;
    this.checkInFlowControllerProvider = checkInFlowControllerProvider;
  }

  @Override
  public VerifyCheckInPossibilityStep get() {
    // Providers are read in the order repository, validator, controller; a null result from the
    // module becomes a NullPointerException instead of a null step.
    return Preconditions.checkNotNull(
        module.providesVerifyCheckInPossibilityStep(
            guestRepositoryProvider.get(), validatorProvider.get(), checkInFlowControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckInModule_ProvidesVerifyCheckInPossibilityStepFactory create(
      CheckInModule module, Provider<GuestsRepository> guestRepositoryProvider,
      Provider<CheckInReservationValidator> validatorProvider,
      Provider<CheckInFlowController> checkInFlowControllerProvider) {
    return new CheckInModule_ProvidesVerifyCheckInPossibilityStepFactory(module, guestRepositoryProvider, validatorProvider, checkInFlowControllerProvider);
  }

  /**
   * Same null-checked module call as get(), with the caller supplying resolved instances in the
   * module's parameter order.
   */
  public static VerifyCheckInPossibilityStep providesVerifyCheckInPossibilityStep(
      CheckInModule instance, GuestsRepository guestRepository,
      CheckInReservationValidator checkInReservationValidator,
      CheckInFlowController checkInFlowController) {
    return Preconditions.checkNotNull(
        instance.providesVerifyCheckInPossibilityStep(guestRepository, checkInReservationValidator, checkInFlowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
