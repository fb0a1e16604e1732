/*
 * Dagger Factory that supplies a PaymentStepHandler through
 * CheckInModule.provideAdyenPaymentStepHandler. The module method gets a fragment factory taken
 * from the provider. get() resolves the provider each time it runs and goes through the static
 * helper, which rejects a null result.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStepHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideAdyenPaymentStepHandlerFactory implements Factory<PaymentStepHandler> {
  private final CheckInModule module;

  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  public CheckInModule_ProvideAdyenPaymentStepHandlerFactory(CheckInModule module,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public PaymentStepHandler get() {
    return provideAdyenPaymentStepHandler(module, fragmentFactoryProvider.get());
  }

  /**
   * Static entry point that only wraps the module and the provider; nothing is resolved until
   * get() runs.
   */
  public static CheckInModule_ProvideAdyenPaymentStepHandlerFactory create(CheckInModule module,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider) {
    return new CheckInModule_ProvideAdyenPaymentStepHandlerFactory(module, fragmentFactoryProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
   * module method returns null, so callers never receive null.
   */
  public static PaymentStepHandler provideAdyenPaymentStepHandler(CheckInModule instance,
      ICheckInFlowFragmentFactory fragmentFactory) {
    return Preconditions.checkNotNull(
        instance.provideAdyenPaymentStepHandler(fragmentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
