/*
 * Builds CheckInPreferencesStep from three providers: a check-in fragment factory, a check-in flow
 * data provider and the flow controller. create wraps the providers, and each get() asks every
 * provider for a value and builds a new step. newInstance builds the step from values already in
 * hand.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInPreferencesStep_Factory implements Factory<CheckInPreferencesStep> {
  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<ICheckInFlowDataProvider> dataProvider;

  private final Provider<CheckInFlowController> controllerProvider;

  public CheckInPreferencesStep_Factory(
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<ICheckInFlowDataProvider> dataProvider,
      Provider<CheckInFlowController> controllerProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.dataProvider = dataProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CheckInPreferencesStep get() {
    // A fresh step is built on every call, with arguments in constructor order: fragment factory,
    // data provider, controller.
    return newInstance(fragmentFactoryProvider.get(), dataProvider.get(), controllerProvider.get());
  }

  public static CheckInPreferencesStep_Factory create(
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<ICheckInFlowDataProvider> dataProvider,
      Provider<CheckInFlowController> controllerProvider) {
    return new CheckInPreferencesStep_Factory(fragmentFactoryProvider, dataProvider, controllerProvider);
  }

  /**
   * Skips the providers altogether; the caller supplies all three collaborators.
   */
  public static CheckInPreferencesStep newInstance(ICheckInFlowFragmentFactory fragmentFactory,
      ICheckInFlowDataProvider dataProvider, CheckInFlowController controller) {
    return new CheckInPreferencesStep(fragmentFactory, dataProvider, controller);
  }
}
