/*
 * Produces PxpPaymentStepHandler objects for Dagger. It stores providers for a fragment factory
 * and a check-in flow data provider, resolves both in get(), and passes them to the handler
 * constructor through newInstance.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PxpPaymentStepHandler_Factory implements Factory<PxpPaymentStepHandler> {
  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  /**
   * Despite its name, this field holds a Provider of ICheckInFlowDataProvider, not the data
   * provider itself. get() unwraps it.
   */
  private final Provider<ICheckInFlowDataProvider> dataProvider;

  public PxpPaymentStepHandler_Factory(Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
                                       Provider<ICheckInFlowDataProvider> dataProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PxpPaymentStepHandler get() {
    // The fragment factory is fetched before the data provider, by Java's left-to-right argument
    // evaluation. Each call creates a new handler.
    return newInstance(fragmentFactoryProvider.get(), dataProvider.get());
  }

  public static PxpPaymentStepHandler_Factory create(
          Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
          Provider<ICheckInFlowDataProvider> dataProvider) {
    return new PxpPaymentStepHandler_Factory(fragmentFactoryProvider, dataProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding both objects can skip the
   * providers. The parameter types differ, so swapped arguments do not compile.
   */
  public static PxpPaymentStepHandler newInstance(
          ICheckInFlowFragmentFactory fragmentFactory, ICheckInFlowDataProvider dataProvider) {
    return new PxpPaymentStepHandler(fragmentFactory, dataProvider);
  }
}
