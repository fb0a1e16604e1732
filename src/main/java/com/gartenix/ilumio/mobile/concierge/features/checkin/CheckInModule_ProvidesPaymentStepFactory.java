/*
 * Supplies the PaymentStep by resolving three PaymentStepHandler Providers (PXP, Adyen and WsPay
 * by field name), a HotelSettingsHelper and the flow controller, then calling
 * CheckInModule.providesPaymentStep. Which handler the step uses is decided in the module, not in
 * this class. Every get() resolves all five Providers first and rejects a null step. The static
 * method does the same for callers with resolved instances.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStep;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments.PaymentStepHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidesPaymentStepFactory implements Factory<PaymentStep> {
  private final CheckInModule module;

  /**
   * All three handler fields share the type Provider<PaymentStepHandler>, so only their position
   * in the constructor and create tells them apart; swapping two compiles and hands the module the
   * wrong handler under the wrong name.
   */
  private final Provider<PaymentStepHandler> pxpPaymentStepHandlerProvider;

  private final Provider<PaymentStepHandler> adyenPaymentStepHandlerProvider;

  private final Provider<PaymentStepHandler> wsPayPaymentStepHandlerProvider;

  private final Provider<HotelSettingsHelper> hotelSettingsHelperProvider;

  private final Provider<CheckInFlowController> checkInFlowControllerProvider;

  public CheckInModule_ProvidesPaymentStepFactory(CheckInModule module,
      Provider<PaymentStepHandler> pxpPaymentStepHandlerProvider,
      Provider<PaymentStepHandler> adyenPaymentStepHandlerProvider,
      Provider<PaymentStepHandler> wsPayPaymentStepHandlerProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider,
      Provider<CheckInFlowController> checkInFlowControllerProvider) {
    this.module = module;
    this.pxpPaymentStepHandlerProvider = pxpPaymentStepHandlerProvider;
    this.adyenPaymentStepHandlerProvider = adyenPaymentStepHandlerProvider;
    this.wsPayPaymentStepHandlerProvider = wsPayPaymentStepHandlerProvider;
    this.hotelSettingsHelperProvider = hotelSettingsHelperProvider;
    this.checkInFlowControllerProvider = checkInFlowControllerProvider;
  }

  @Override
  public PaymentStep get() {
    // Every handler Provider is queried before the module runs, including handlers the module may
    // not end up using, so their dependencies are resolved on each call; a null step raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesPaymentStep(
            pxpPaymentStepHandlerProvider.get(), adyenPaymentStepHandlerProvider.get(), wsPayPaymentStepHandlerProvider.get(), hotelSettingsHelperProvider.get(), checkInFlowControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CheckInModule_ProvidesPaymentStepFactory create(CheckInModule module,
      Provider<PaymentStepHandler> pxpPaymentStepHandlerProvider,
      Provider<PaymentStepHandler> adyenPaymentStepHandlerProvider,
      Provider<PaymentStepHandler> wsPayPaymentStepHandlerProvider,
      Provider<HotelSettingsHelper> hotelSettingsHelperProvider,
      Provider<CheckInFlowController> checkInFlowControllerProvider) {
    return new CheckInModule_ProvidesPaymentStepFactory(module, pxpPaymentStepHandlerProvider, adyenPaymentStepHandlerProvider, wsPayPaymentStepHandlerProvider, hotelSettingsHelperProvider, checkInFlowControllerProvider);
  }

  /**
   * Handlers must be passed in the order PXP, Adyen, WsPay, since the compiler cannot catch a
   * mix-up among three arguments of the same type.
   */
  public static PaymentStep providesPaymentStep(CheckInModule instance,
      PaymentStepHandler pxpPaymentStepHandler, PaymentStepHandler adyenPaymentStepHandler,
      PaymentStepHandler wsPayPaymentStepHandler, HotelSettingsHelper hotelSettingsHelper,
      CheckInFlowController checkInFlowController) {
    return Preconditions.checkNotNull(
        instance.providesPaymentStep(pxpPaymentStepHandler, adyenPaymentStepHandler, wsPayPaymentStepHandler, hotelSettingsHelper, checkInFlowController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
