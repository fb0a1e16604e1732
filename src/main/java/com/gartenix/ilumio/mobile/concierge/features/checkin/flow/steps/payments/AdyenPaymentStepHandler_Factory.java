/*
 * Builds AdyenPaymentStepHandler objects for Dagger. The constructor stores a provider for the
 * single fragment-factory dependency, and get() resolves that provider before passing the result
 * to the handler constructor.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdyenPaymentStepHandler_Factory implements Factory<AdyenPaymentStepHandler> {
  /**
   * Kept unresolved until get() runs, so a null provider only fails, with NullPointerException, on
   * the first get().
   */
  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  public AdyenPaymentStepHandler_Factory(Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public AdyenPaymentStepHandler get() {
    // Each call creates a new handler. Whether the handlers share one fragment factory depends on
    // what the provider returns.
    return newInstance(fragmentFactoryProvider.get());
  }

  public static AdyenPaymentStepHandler_Factory create(Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider) {
    return new AdyenPaymentStepHandler_Factory(fragmentFactoryProvider);
  }

  public static AdyenPaymentStepHandler newInstance(ICheckInFlowFragmentFactory fragmentFactory) {
    return new AdyenPaymentStepHandler(fragmentFactory);
  }
}
