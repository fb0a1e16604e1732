/*
 * Supplies TransactionTypeSelectionStep by resolving a fragment factory and the flow controller
 * from their Providers and passing them to CheckInModule.providesTransactionTypeSelectionStep. The
 * Providers are unwrapped only inside get(), on each call. The static method makes the same
 * null-checked call with resolved arguments.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection.TransactionTypeSelectionStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidesTransactionTypeSelectionStepFactory implements Factory<TransactionTypeSelectionStep> {
  private final CheckInModule module;

  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<CheckInFlowController> controllerProvider;

  public CheckInModule_ProvidesTransactionTypeSelectionStepFactory(CheckInModule module,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<CheckInFlowController> controllerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public TransactionTypeSelectionStep get() {
    // The fragment factory is resolved before the controller; if the module returns null,
    // checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesTransactionTypeSelectionStep(
            fragmentFactoryProvider.get(), controllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckInModule_ProvidesTransactionTypeSelectionStepFactory create(
      CheckInModule module,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<CheckInFlowController> controllerProvider) {
    return new CheckInModule_ProvidesTransactionTypeSelectionStepFactory(module, fragmentFactoryProvider, controllerProvider);
  }

  /**
   * Static form taking resolved dependencies, with the same non-null rule for the returned step.
   */
  public static TransactionTypeSelectionStep providesTransactionTypeSelectionStep(
      CheckInModule instance, ICheckInFlowFragmentFactory fragmentFactory,
      CheckInFlowController controller) {
    return Preconditions.checkNotNull(
        instance.providesTransactionTypeSelectionStep(fragmentFactory, controller), "Cannot return null from a non-@Nullable @Provides method");
  }
}
