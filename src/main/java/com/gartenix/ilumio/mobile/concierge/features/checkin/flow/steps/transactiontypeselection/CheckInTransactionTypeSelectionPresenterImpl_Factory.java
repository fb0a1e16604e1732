/*
 * Builds CheckInTransactionTypeSelectionPresenterImpl from a flow controller provider and a flow
 * manager provider. create stores the providers, get() draws a fresh value from each one and
 * builds a new presenter, and newInstance accepts ready values directly.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInTransactionTypeSelectionPresenterImpl_Factory implements Factory<CheckInTransactionTypeSelectionPresenterImpl> {
  private final Provider<CheckInFlowController> controllerProvider;

  private final Provider<CheckInFlowManager> flowManagerProvider;

  public CheckInTransactionTypeSelectionPresenterImpl_Factory(
      Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInFlowManager> flowManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.flowManagerProvider = flowManagerProvider;
  }

  @Override
  public CheckInTransactionTypeSelectionPresenterImpl get() {
    // The controller is passed before the flow manager, matching the constructor, and each call
    // returns a new presenter.
    return newInstance(controllerProvider.get(), flowManagerProvider.get());
  }

  public static CheckInTransactionTypeSelectionPresenterImpl_Factory create(
      Provider<CheckInFlowController> controllerProvider,
      Provider<CheckInFlowManager> flowManagerProvider) {
    return new CheckInTransactionTypeSelectionPresenterImpl_Factory(controllerProvider, flowManagerProvider);
  }

  public static CheckInTransactionTypeSelectionPresenterImpl newInstance(
      CheckInFlowController controller, CheckInFlowManager flowManager) {
    return new CheckInTransactionTypeSelectionPresenterImpl(controller, flowManager);
  }
}
