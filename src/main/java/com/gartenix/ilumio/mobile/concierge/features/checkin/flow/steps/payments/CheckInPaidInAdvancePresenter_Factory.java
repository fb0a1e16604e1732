/*
 * Supplies CheckInPaidInAdvancePresenter objects for Dagger. The constructor stores providers for
 * the flow controller and the flow manager. get() resolves both and hands them to newInstance,
 * which calls the presenter constructor. create is a static twin of the constructor.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInPaidInAdvancePresenter_Factory implements Factory<CheckInPaidInAdvancePresenter> {
  private final Provider<CheckInFlowController> controllerProvider;

  private final Provider<CheckInFlowManager> flowManagerProvider;

  public CheckInPaidInAdvancePresenter_Factory(Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInFlowManager> flowManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  @Override
  public CheckInPaidInAdvancePresenter get() {
    // Both providers are queried on every call, controller first by Java's left-to-right argument
    // order, and each call builds a new presenter.
    return newInstance(controllerProvider.get(), flowManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can get a factory without using new.
   */
  public static CheckInPaidInAdvancePresenter_Factory create(
      Provider<CheckInFlowController> controllerProvider, Provider<CheckInFlowManager> flowManagerProvider) {
    return new CheckInPaidInAdvancePresenter_Factory(
        controllerProvider, flowManagerProvider);
  }

  /**
   * Lets code that already holds both dependencies build a presenter without wrapping them in
   * providers. The argument order must match the presenter constructor.
   */
  public static CheckInPaidInAdvancePresenter newInstance(CheckInFlowController controller,
      CheckInFlowManager flowManager) {
    return new CheckInPaidInAdvancePresenter(controller, flowManager);
  }
}
