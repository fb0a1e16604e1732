/*
 * Builds the WsPay PaymentStepHandler by resolving five dependencies from their Providers and
 * passing them to CheckInModule.provideWsPayPaymentStepHandler. The constructor or create only
 * stores the module and the Providers, and nothing is resolved until get() runs. Each get() call
 * therefore fetches values from the Providers and asks the module for a handler again. The static
 * provideWsPayPaymentStepHandler makes the same null-checked module call for callers that already
 * hold resolved dependencies.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStepHandler;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.WsPayPaymentInteractor;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvideWsPayPaymentStepHandlerFactory implements Factory<PaymentStepHandler> {
  /**
   * Module whose provide method does the actual construction; this class only gathers and forwards
   * its arguments.
   */
  private final CheckInModule module;

  /**
   * Dependencies are kept as Providers rather than instances so that resolution waits until get();
   * whether a call yields a shared or a new object is decided by each Provider passed in, not by
   * this class.
   */
  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CheckInHelperMethods> checkInHelperProvider;

  private final Provider<ICheckInFlowDataProvider> dataProvider;

  private final Provider<WsPayPaymentInteractor> wsPayPaymentInteractorProvider;

  public CheckInModule_ProvideWsPayPaymentStepHandlerFactory(CheckInModule module,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CheckInHelperMethods> checkInHelperProvider,
      Provider<ICheckInFlowDataProvider> dataProvider,
      Provider<WsPayPaymentInteractor> wsPayPaymentInteractorProvider) {
    this.module = module;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.checkInHelperProvider = checkInHelperProvider;
    this.dataProvider = dataProvider;
    this.wsPayPaymentInteractorProvider = wsPayPaymentInteractorProvider;
  }

  @Override
  public PaymentStepHandler get() {
    // The Providers are queried left to right in argument order (fragment factory, analytics,
    // helper, data provider, interactor) before the module method runs; if the module returns
    // null, checkNotNull throws a NullPointerException with the message below instead of passing
    // null on.
    return Preconditions.checkNotNull(
        module.provideWsPayPaymentStepHandler(
            fragmentFactoryProvider.get(), analyticsServiceProvider.get(), checkInHelperProvider.get(), dataProvider.get(), wsPayPaymentInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckInModule_ProvideWsPayPaymentStepHandlerFactory create(CheckInModule module,
      Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CheckInHelperMethods> checkInHelperProvider,
      Provider<ICheckInFlowDataProvider> dataProvider,
      Provider<WsPayPaymentInteractor> wsPayPaymentInteractorProvider) {
    return new CheckInModule_ProvideWsPayPaymentStepHandlerFactory(module, fragmentFactoryProvider, analyticsServiceProvider, checkInHelperProvider, dataProvider, wsPayPaymentInteractorProvider);
  }

  /**
   * Same null check as get(), but the caller supplies the resolved dependencies, so no Provider is
   * touched.
   */
  public static PaymentStepHandler provideWsPayPaymentStepHandler(
      CheckInModule instance, ICheckInFlowFragmentFactory fragmentFactory,
      AnalyticsService analyticsService, CheckInHelperMethods checkInHelper,
      ICheckInFlowDataProvider dataProvider, WsPayPaymentInteractor wsPayPaymentInteractor) {
    return Preconditions.checkNotNull(
        instance.provideWsPayPaymentStepHandler(fragmentFactory, analyticsService, checkInHelper, dataProvider, wsPayPaymentInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
