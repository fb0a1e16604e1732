/*
 * Supplies CheckInFlowController from CheckInModule.providesCheckInFlowController, which takes no
 * arguments, so this factory needs only the module; each get() calls the module again and turns a
 * null result into a NullPointerException.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckInModule_ProvidesCheckInFlowControllerFactory implements Factory<CheckInFlowController> {
  private final CheckInModule module;

  public CheckInModule_ProvidesCheckInFlowControllerFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public CheckInFlowController get() {
    return Preconditions.checkNotNull(module.providesCheckInFlowController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckInModule_ProvidesCheckInFlowControllerFactory create(CheckInModule module) {
    return new CheckInModule_ProvidesCheckInFlowControllerFactory(module);
  }

  /**
   * Static form of get() for a caller that holds the module directly.
   */
  public static CheckInFlowController providesCheckInFlowController(CheckInModule instance) {
    return Preconditions.checkNotNull(instance.providesCheckInFlowController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
