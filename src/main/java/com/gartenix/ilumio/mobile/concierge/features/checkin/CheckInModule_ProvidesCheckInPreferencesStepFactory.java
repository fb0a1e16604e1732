/*
 * Supplies CheckInPreferencesStep by passing a fragment factory, a flow data provider and the flow
 * controller, each fetched from its Provider, to CheckInModule.providesCheckInPreferencesStep.
 * Resolution happens on each get() call, not at construction. The static method repeats the module
 * call for arguments that are already resolved, with the same null check.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences.CheckInPreferencesStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidesCheckInPreferencesStepFactory implements Factory<CheckInPreferencesStep> {
  private final CheckInModule module;

  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  /**
   * A Provider of ICheckInFlowDataProvider, not the data provider itself; get() unwraps it once
   * per call.
   */
  private final Provider<ICheckInFlowDataProvider> dataProvider;

  private final Provider<CheckInFlowController> checkInFlowControllerProvider;

  public CheckInModule_ProvidesCheckInPreferencesStepFactory(CheckInModule module,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<ICheckInFlowDataProvider> dataProvider,
      Provider<CheckInFlowController> checkInFlowControllerProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.dataProvider = dataProvider;
    this.checkInFlowControllerProvider = checkInFlowControllerProvider;
  }

  @Override
  public CheckInPreferencesStep get() {
    // Providers are read in the order fragment factory, data provider, controller; a null step is
    // rejected here with a NullPointerException, so code receiving CheckInPreferencesStep through
    // this factory never gets null.
    return Preconditions.checkNotNull(
        module.providesCheckInPreferencesStep(fragmentFactoryProvider.get(), dataProvider.get(), checkInFlowControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckInModule_ProvidesCheckInPreferencesStepFactory create(CheckInModule module,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<ICheckInFlowDataProvider> dataProvider,
      Provider<CheckInFlowController> checkInFlowControllerProvider) {
    return new CheckInModule_ProvidesCheckInPreferencesStepFactory(module, fragmentFactoryProvider, dataProvider, checkInFlowControllerProvider);
  }

  /**
   * Takes resolved dependencies in the order the module method expects and applies the same
   * non-null check as get().
   */
  public static CheckInPreferencesStep providesCheckInPreferencesStep(
      CheckInModule instance, ICheckInFlowFragmentFactory fragmentFactory,
      ICheckInFlowDataProvider dataProvider, CheckInFlowController checkInFlowController) {
    return Preconditions.checkNotNull(
        instance.providesCheckInPreferencesStep(fragmentFactory, dataProvider, checkInFlowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
