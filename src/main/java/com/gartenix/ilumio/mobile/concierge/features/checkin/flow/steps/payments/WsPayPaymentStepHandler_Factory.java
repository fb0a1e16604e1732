/*
 * Supplies WsPayPaymentStepHandler objects for Dagger. It stores providers for the fragment
 * factory, analytics service, check-in helper and WsPay payment interactor. get() resolves all
 * four and passes them to newInstance, which calls the handler constructor. create mirrors the
 * constructor, while newInstance accepts objects that are already resolved.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory;
import com.gartenix.ilumio.mobile.concierge.features.payment.wspay.WsPayPaymentInteractor;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelperMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsPayPaymentStepHandler_Factory implements Factory<WsPayPaymentStepHandler> {
  private final Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CheckInHelperMethods> checkInHelperProvider;

  /**
   * Resolved only in get(), so the factory can be built before an interactor is available.
   */
  private final Provider<WsPayPaymentInteractor> wsPayPaymentInteractorProvider;

  public WsPayPaymentStepHandler_Factory(Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
                                         Provider<AnalyticsService> analyticsServiceProvider,
                                         Provider<CheckInHelperMethods> checkInHelperProvider,
                                         Provider<WsPayPaymentInteractor> wsPayPaymentInteractorProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.checkInHelperProvider = checkInHelperProvider;
    this.wsPayPaymentInteractorProvider = wsPayPaymentInteractorProvider;
  }

  @Override
  public WsPayPaymentStepHandler get() {
    // Dependencies are resolved in parameter order, fragment factory first and interactor last.
    // Each call returns a new handler built from them.
    return newInstance(fragmentFactoryProvider.get(), analyticsServiceProvider.get(), checkInHelperProvider.get(), wsPayPaymentInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static WsPayPaymentStepHandler_Factory create(Provider<ICheckInFlowFragmentFactory> fragmentFactoryProvider,
                                                       Provider<AnalyticsService> analyticsServiceProvider,
                                                       Provider<CheckInHelperMethods> checkInHelperProvider,
                                                       Provider<WsPayPaymentInteractor> wsPayPaymentInteractorProvider) {
    return new WsPayPaymentStepHandler_Factory(fragmentFactoryProvider, analyticsServiceProvider, checkInHelperProvider, wsPayPaymentInteractorProvider);
  }

  /**
   * All four parameter types differ, so the compiler rejects arguments given out of order.
   */
  public static WsPayPaymentStepHandler newInstance(ICheckInFlowFragmentFactory fragmentFactory,
                                                    AnalyticsService analyticsService,
                                                    CheckInHelperMethods checkInHelper,
                                                    WsPayPaymentInteractor wsPayPaymentInteractor) {
    return new WsPayPaymentStepHandler(fragmentFactory, analyticsService, checkInHelper, wsPayPaymentInteractor);
  }
}
