/*
 * Handles the ADYEN payment step. It shows the paid-in-advance fragment from the factory and
 * reports success without loading anything.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.ICheckInFlowFragmentFactory
import javax.inject.Inject
import rx.Single

class AdyenPaymentStepHandler @Inject constructor(
    private val fragmentFactory: ICheckInFlowFragmentFactory
) : PaymentStepHandler {
    override fun handleStep(controller: CheckInFlowController): Single<Boolean> {
        controller.showFragment(fragmentFactory.checkInPaidInAdvanceFragment)
        // Emits true right away, because moving on is left to the shown screen's check-in button.
        return Single.just(true)
    }
}
