/*
 * Starts the payment step: records it as the current check-in step, reports the transaction start
 * to analytics, then loads the payment url held by the check-in controller.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.pxp

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter

import javax.inject.Inject

class PxpPaymentPresenter @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val controller: CheckInFlowController,
    private val flowManager: CheckInFlowManager
) : MvpPresenter<PxpPaymentContract.View>(), PxpPaymentContract.Presenter {

    override fun onViewCreated() {
        flowManager.setCurrentStep(view!!::class.java)
        analyticsService.checkInTransactionStarted()
        // Requires controller.data.paymentInfo to be set beforehand; a null value throws here.
        view?.loadUrl(controller.data.paymentInfo!!.url)
    }
}
