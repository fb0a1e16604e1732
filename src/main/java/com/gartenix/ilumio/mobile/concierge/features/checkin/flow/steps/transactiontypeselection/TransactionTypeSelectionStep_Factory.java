/*
 * Builds TransactionTypeSelectionStep from a check-in fragment factory provider and a flow
 * controller provider. create stores the providers, each get() fetches both values and returns a
 * new step, and newInstance builds a step from values already in hand.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionTypeSelectionStep_Factory implements Factory<TransactionTypeSelectionStep> {
  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<CheckInFlowController> controllerProvider;

  public TransactionTypeSelectionStep_Factory(
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<CheckInFlowController> controllerProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public TransactionTypeSelectionStep get() {
    // Values are fetched fresh on every call; sharing depends only on the providers' scope.
    return newInstance(fragmentFactoryProvider.get(), controllerProvider.get());
  }

  public static TransactionTypeSelectionStep_Factory create(
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<CheckInFlowController> controllerProvider) {
    return new TransactionTypeSelectionStep_Factory(fragmentFactoryProvider, controllerProvider);
  }

  public static TransactionTypeSelectionStep newInstance(
      ICheckInFlowFragmentFactory fragmentFactory, CheckInFlowController controller) {
    return new TransactionTypeSelectionStep(fragmentFactory, controller);
  }
}
