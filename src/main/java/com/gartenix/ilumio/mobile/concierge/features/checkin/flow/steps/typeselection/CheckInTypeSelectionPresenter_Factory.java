/*
 * Builds CheckInTypeSelectionPresenter instances for Dagger from a flow controller and a flow
 * manager. create wraps the two providers, and get asks each provider for a value at call time and
 * hands both to newInstance, which calls the presenter's constructor directly. Whether repeated
 * get calls share dependencies depends on the providers' bindings.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInTypeSelectionPresenter_Factory
    implements Factory<CheckInTypeSelectionPresenter> {
  private final Provider<CheckInFlowController> controllerProvider;

  private final Provider<CheckInFlowManager> flowManagerProvider;

  public CheckInTypeSelectionPresenter_Factory(
      Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInFlowManager> flowManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  @Override
  public CheckInTypeSelectionPresenter get() {
    // The providers are read in constructor order, controller then flow manager, on every call.
    return newInstance(controllerProvider.get(), flowManagerProvider.get());
  }

  public static CheckInTypeSelectionPresenter_Factory create(
      Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInFlowManager> flowManagerProvider) {
    return new CheckInTypeSelectionPresenter_Factory(controllerProvider, flowManagerProvider);
  }

  /**
   * Static entry point that skips the providers when the dependencies are already at hand.
   */
  public static CheckInTypeSelectionPresenter newInstance(CheckInFlowController controller,
      CheckInFlowManager flowManager) {
    return new CheckInTypeSelectionPresenter(controller, flowManager);
  }
}
