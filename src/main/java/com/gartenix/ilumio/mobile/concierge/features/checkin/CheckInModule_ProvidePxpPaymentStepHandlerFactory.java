/*
 * Dagger Factory that supplies a PaymentStepHandler through
 * CheckInModule.providePxpPaymentStepHandler. The module method receives a fragment factory and a
 * check-in flow data provider. Both are held as Providers and resolved on every get() call, then
 * passed to the static helper, which rejects a null result.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStepHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidePxpPaymentStepHandlerFactory implements Factory<PaymentStepHandler> {
  private final CheckInModule module;

  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  /**
   * A Provider of ICheckInFlowDataProvider, not the data provider itself; get() unwraps it before
   * the module call.
   */
  private final Provider<ICheckInFlowDataProvider> dataProvider;

  public CheckInModule_ProvidePxpPaymentStepHandlerFactory(CheckInModule module,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<ICheckInFlowDataProvider> dataProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PaymentStepHandler get() {
    // Fragment factory first and data provider second, matching the module method's parameters.
    return providePxpPaymentStepHandler(module, fragmentFactoryProvider.get(), dataProvider.get());
  }

  /**
   * Static wiring entry point that resolves nothing until get() runs.
   */
  public static CheckInModule_ProvidePxpPaymentStepHandlerFactory create(CheckInModule module,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<ICheckInFlowDataProvider> dataProvider) {
    return new CheckInModule_ProvidePxpPaymentStepHandlerFactory(module, fragmentFactoryProvider, dataProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static PaymentStepHandler providePxpPaymentStepHandler(CheckInModule instance,
      ICheckInFlowFragmentFactory fragmentFactory, ICheckInFlowDataProvider dataProvider) {
    return Preconditions.checkNotNull(
        instance.providePxpPaymentStepHandler(fragmentFactory, dataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
