/*
 * Presenter for the paid-in-advance screen. It marks the screen as the flow's current step once
 * its view exists, and it advances the flow on check-in.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowManager
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import javax.inject.Inject

class CheckInPaidInAdvancePresenter @Inject constructor(
    private val controller: CheckInFlowController,
    private val flowManager: CheckInFlowManager
) : MvpPresenter<CheckInPaidInAdvanceContract.View>(), CheckInPaidInAdvanceContract.Presenter {

    override fun onViewCreated() {
        // Uses the attached view's runtime class, so this must run while a view is attached.
        flowManager.setCurrentStep(view!!.javaClass)
    }

    override fun onCheckInClicked() {
        controller.nextStep()
    }
}
