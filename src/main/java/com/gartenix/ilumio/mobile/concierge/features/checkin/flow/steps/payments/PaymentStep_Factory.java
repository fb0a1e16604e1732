/*
 * Assembles a PaymentStep for Dagger from three payment step handlers (pxp, adyen and wsPay), a
 * hotel settings helper and the check-in flow controller. The constructor only stores the five
 * providers. get() resolves each one and passes the results to newInstance, which calls the
 * PaymentStep constructor. The three handler providers share the type
 * Provider<PaymentStepHandler>, so only their position tells them apart.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStep_Factory implements Factory<PaymentStep> {
  /**
   * The three handler fields have the same type, so the compiler cannot catch a swap. They must
   * appear in the order pxp, adyen, wsPay in the constructor, in create and in newInstance.
   */
  private final Provider<PaymentStepHandler> pxpPaymentStepHandlerProvider;

  private final Provider<PaymentStepHandler> adyenPaymentStepHandlerProvider;

  private final Provider<PaymentStepHandler> wsPayPaymentStepHandlerProvider;

  private final Provider<HotelSettingsHelperMethods> hotelSettingsHelperProvider;

  private final Provider<CheckInFlowController> controllerProvider;

  public PaymentStep_Factory(Provider<PaymentStepHandler> pxpPaymentStepHandlerProvider,
                             Provider<PaymentStepHandler> adyenPaymentStepHandlerProvider,
                             Provider<PaymentStepHandler> wsPayPaymentStepHandlerProvider,
                             Provider<HotelSettingsHelperMethods> hotelSettingsHelperProvider,
                             Provider<CheckInFlowController> controllerProvider) {
    this.pxpPaymentStepHandlerProvider = pxpPaymentStepHandlerProvider;
    this.adyenPaymentStepHandlerProvider = adyenPaymentStepHandlerProvider;
    this.wsPayPaymentStepHandlerProvider = wsPayPaymentStepHandlerProvider;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PaymentStep get() {
    // All five providers are queried on every call, so every PaymentStep receives one handler of
    // each kind. If the handler providers build fresh objects, each get() constructs three
    // handlers.
    return newInstance(pxpPaymentStepHandlerProvider.get(), adyenPaymentStepHandlerProvider.get(), wsPayPaymentStepHandlerProvider.get(), hotelSettingsHelperProvider.get(), controllerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Swapping two handler
   * providers here compiles but wires them wrongly.
   */
  public static PaymentStep_Factory create(Provider<PaymentStepHandler> pxpPaymentStepHandlerProvider,
                                           Provider<PaymentStepHandler> adyenPaymentStepHandlerProvider,
                                           Provider<PaymentStepHandler> wsPayPaymentStepHandlerProvider,
                                           Provider<HotelSettingsHelperMethods> hotelSettingsHelperProvider,
                                           Provider<CheckInFlowController> controllerProvider) {
    return new PaymentStep_Factory(pxpPaymentStepHandlerProvider, adyenPaymentStepHandlerProvider, wsPayPaymentStepHandlerProvider, hotelSettingsHelperProvider, controllerProvider);
  }

  /**
   * The order must match the PaymentStep constructor exactly. Passing the adyen handler first
   * would compile and silently wire it in as the pxp handler.
   */
  public static PaymentStep newInstance(PaymentStepHandler pxpPaymentStepHandler,
                                        PaymentStepHandler adyenPaymentStepHandler,
                                        PaymentStepHandler wsPayPaymentStepHandler,
                                        HotelSettingsHelperMethods hotelSettingsHelper,
                                        CheckInFlowController controller) {
    return new PaymentStep(pxpPaymentStepHandler, adyenPaymentStepHandler, wsPayPaymentStepHandler, hotelSettingsHelper, controller);
  }
}
