/*
 * Contract for a provider's payment step, which returns a Single of success. The constants are the
 * @Named qualifiers that PaymentStep injects.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import rx.Single

interface PaymentStepHandler {
    fun handleStep(controller: CheckInFlowController): Single<Boolean>

    companion object {
        const val PXP = "PXP"
        const val ADYEN = "ADYEN"
        const val WSPAY = "WSPAY"
    }
}
