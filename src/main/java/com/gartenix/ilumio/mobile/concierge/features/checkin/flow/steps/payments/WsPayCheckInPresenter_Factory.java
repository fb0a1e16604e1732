/*
 * Creates WsPayCheckInPresenter objects for Dagger from five dependencies: analytics, the check-in
 * flow controller and manager, a credit card provider and a card validator. The constructor stores
 * the five providers untouched. get() resolves them in parameter order, and newInstance calls the
 * presenter constructor with the results. create takes providers and newInstance takes resolved
 * objects, giving two static entry points.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments;

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager;
import com.gartenix.ilumio.mobile.concierge.features.payment.providers.CreditCardProvider;
import com.gartenix.ilumio.mobile.concierge.features.payment.validators.CardValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsPayCheckInPresenter_Factory implements Factory<WsPayCheckInPresenter> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CheckInFlowController> flowControllerProvider;

  private final Provider<CheckInFlowManager> flowManagerProvider;

  /**
   * Named like the dependency but holding a Provider<CreditCardProvider>. Calling get() yields the
   * CreditCardProvider handed to the presenter.
   */
  private final Provider<CreditCardProvider> creditCardProvider;

  private final Provider<CardValidator> cardValidatorProvider;

  public WsPayCheckInPresenter_Factory(Provider<AnalyticsService> analyticsServiceProvider,
                                       Provider<CheckInFlowController> flowControllerProvider,
                                       Provider<CheckInFlowManager> flowManagerProvider,
                                       Provider<CreditCardProvider> creditCardProvider,
                                       Provider<CardValidator> cardValidatorProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.flowManagerProvider = flowManagerProvider;
    this.creditCardProvider = creditCardProvider;
    this.cardValidatorProvider = cardValidatorProvider;
  }

  @Override
  public WsPayCheckInPresenter get() {
    // Each call fetches all five dependencies from their providers and builds a new presenter.
    // Presenters share state only through objects the providers return more than once.
    return newInstance(analyticsServiceProvider.get(), flowControllerProvider.get(), flowManagerProvider.get(), creditCardProvider.get(), cardValidatorProvider.get());
  }

  /**
   * Static equivalent of the constructor. The parameter order mirrors the fields, analytics first
   * and card validator last.
   */
  public static WsPayCheckInPresenter_Factory create(Provider<AnalyticsService> analyticsServiceProvider,
                                                     Provider<CheckInFlowController> flowControllerProvider,
                                                     Provider<CheckInFlowManager> flowManagerProvider,
                                                     Provider<CreditCardProvider> creditCardProvider,
                                                     Provider<CardValidator> cardValidatorProvider) {
    return new WsPayCheckInPresenter_Factory(analyticsServiceProvider, flowControllerProvider, flowManagerProvider, creditCardProvider, cardValidatorProvider);
  }

  /**
   * The parameters follow the presenter constructor's order. The five types all differ, so a
   * misordered call would not compile.
   */
  public static WsPayCheckInPresenter newInstance(AnalyticsService analyticsService,
                                                  CheckInFlowController flowController,
                                                  CheckInFlowManager flowManager,
                                                  CreditCardProvider creditCardProvider,
                                                  CardValidator cardValidator) {
    return new WsPayCheckInPresenter(analyticsService, flowController, flowManager, creditCardProvider, cardValidator);
  }
}
