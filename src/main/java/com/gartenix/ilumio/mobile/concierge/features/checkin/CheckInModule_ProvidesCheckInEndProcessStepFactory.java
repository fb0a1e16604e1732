/*
 * Supplies the CheckInGuestStep by calling CheckInModule.providesCheckInEndProcessStep with a
 * guest interactor and the flow controller, both pulled from their Providers on each get(). create
 * does the same as the constructor, and the static method makes the same null-checked call with
 * dependencies already in hand.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInGuestInteractor;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.checkInGuest.CheckInGuestStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidesCheckInEndProcessStepFactory implements Factory<CheckInGuestStep> {
  private final CheckInModule module;

  private final Provider<ICheckInGuestInteractor> checkInGuestInteractorProvider;

  private final Provider<CheckInFlowController> checkInFlowControllerProvider;

  public CheckInModule_ProvidesCheckInEndProcessStepFactory(CheckInModule module,
      Provider<ICheckInGuestInteractor> checkInGuestInteractorProvider,
      Provider<CheckInFlowController> checkInFlowControllerProvider) {
    this.module = module;
    this.checkInGuestInteractorProvider = checkInGuestInteractorProvider;
    this.checkInFlowControllerProvider = checkInFlowControllerProvider;
  }

  @Override
  public CheckInGuestStep get() {
    // The interactor Provider is queried before the controller Provider; a null result from the
    // module is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNull(
        module.providesCheckInEndProcessStep(
            checkInGuestInteractorProvider.get(), checkInFlowControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckInModule_ProvidesCheckInEndProcessStepFactory create(CheckInModule module,
      Provider<ICheckInGuestInteractor> checkInGuestInteractorProvider,
      Provider<CheckInFlowController> checkInFlowControllerProvider) {
    return new CheckInModule_ProvidesCheckInEndProcessStepFactory(module, checkInGuestInteractorProvider, checkInFlowControllerProvider);
  }

  /**
   * Lets a caller build the step from instances it already has, with the same non-null rule for
   * the result as get().
   */
  public static CheckInGuestStep providesCheckInEndProcessStep(
      CheckInModule instance, ICheckInGuestInteractor checkInGuestInteractor,
      CheckInFlowController checkInFlowController) {
    return Preconditions.checkNotNull(
        instance.providesCheckInEndProcessStep(checkInGuestInteractor, checkInFlowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
