/*
 * Runs the check-in payment step, choosing its behaviour from the hotel's configured payment
 * provider type. PXP, ADYEN and WSPAY each map to their named handler and view contract, while
 * NONE skips payment. The chosen Single gets view loading handling and an error fallback. On an
 * emitted error the fallback ends the flow with a generic error and yields false.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelperMethods
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider.PaymentProviderType
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.FlowStep
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PxpPaymentContract
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract
import javax.inject.Inject
import javax.inject.Named
import rx.Single

class PaymentStep @Inject constructor(
    @Named(PaymentStepHandler.PXP)
    private val pxpPaymentStepHandler: PaymentStepHandler,
    @Named(PaymentStepHandler.ADYEN)
    private val adyenPaymentStepHandler: PaymentStepHandler,
    @Named(PaymentStepHandler.WSPAY)
    private val wsPayPaymentStepHandler: PaymentStepHandler,
    private val hotelSettingsHelper: HotelSettingsHelperMethods,
    private val controller: CheckInFlowController
) : FlowStep<Boolean>() {

    /**
     * Maps the provider type to this step's view contract. NONE or an unset type gives no view.
     */
    override fun viewClass(): Class<out MvpContract.View>? =
        when (hotelSettingsHelper.paymentProviderType) {
            PaymentProviderType.PXP -> PxpPaymentContract.View::class.java
            PaymentProviderType.ADYEN -> CheckInPaidInAdvanceContract.View::class.java
            PaymentProviderType.WSPAY -> WsPayCheckInContract.View::class.java
            PaymentProviderType.NONE, null -> null
        }

    override fun execute(): Single<Boolean> {
        return when (hotelSettingsHelper.paymentProviderType) {
            PaymentProviderType.PXP -> pxpPaymentStepHandler.handleStep(controller)
            PaymentProviderType.ADYEN -> adyenPaymentStepHandler.handleStep(controller)
            PaymentProviderType.WSPAY -> wsPayPaymentStepHandler.handleStep(controller)
            // fromCallable defers nextStep until subscription and then emits true.
            PaymentProviderType.NONE -> Single.fromCallable { controller.nextStep(); true }
            // An unset type throws IllegalStateException here, at the moment execute is called.
            null -> error(
                "App with payments enabled should have specified HotelSettingsProvider.PaymentProviderType"
            )
        }.handleViewLoading(controller)
            .onErrorResumeNext {
                controller.showGenericErrorAndFinishProcess()
                Single.just(false)
            }
    }

    override fun isStepVisible(): Boolean = true
}
