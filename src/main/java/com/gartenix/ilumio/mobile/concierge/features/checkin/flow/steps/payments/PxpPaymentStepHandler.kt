/*
 * Handles the PXP payment step. It loads payment info for the first person's master reservation
 * and stores it on the shared flow data. It then either skips payment or shows the PXP payments
 * fragment.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowDataProvider
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory
import com.gartenix.ilumio.mobile.concierge.features.payment.pxp.PaymentInfo
import javax.inject.Inject
import rx.Single

class PxpPaymentStepHandler @Inject constructor(
    private val fragmentFactory: ICheckInFlowFragmentFactory,
    private val dataProvider: ICheckInFlowDataProvider
) : PaymentStepHandler {
    override fun handleStep(controller: CheckInFlowController): Single<Boolean> {
        // Requires persons to be non-null and non-empty, and the first person's id to be non-null.
        // Otherwise this throws before any Single is built.
        val pmsMasterReservationId =
            controller.data.persons!!.first().pmsMasterReservationId!!
        return loadData(
            pmsMasterReservationId
        ).flatMap { paymentInfo: PaymentInfo ->
            controller.data.paymentInfo = paymentInfo
            // This is an exact comparison. An amount of 0.0 calls nextStep, while 12.5 shows the
            // payments fragment, and both paths emit true.
            if (paymentInfo.amount == 0.0) {
                controller.nextStep()
            } else {
                controller.showFragment(fragmentFactory.pxpPaymentsFragment)
            }
            Single.just(true)
        }
    }

    private fun loadData(pmsMasterReservationId: String): Single<PaymentInfo> {
        return dataProvider.getPxpPaymentInfo(pmsMasterReservationId)
    }
}
