/*
 * Forwards every CheckInFlowController call to whichever controller was last passed to bind. Code
 * that is created before that controller exists can hold this injectable adapter instead. Until
 * bind receives a non-null controller, or after bind(null), the show, step and loader calls
 * silently do nothing, but reading data throws.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.features.BaseFragment

import javax.inject.Inject

class CheckInFlowControllerAdapter @Inject constructor() : CheckInFlowController {

    private var controller: CheckInFlowController? = null

    /**
     * The !! throws a NullPointerException instead of returning null when no controller is bound,
     * so read data only after bind.
     */
    override val data: CheckInFlowData
        get() = controller!!.data

    /**
     * Replaces any previously bound target. Passing null detaches it, which turns the forwarding
     * calls back into no-ops.
     */
    override fun bind(controller: CheckInFlowController?) {
        this.controller = controller
    }

    override fun showReservationNotFound() {
        controller?.showReservationNotFound()
    }

    override fun showCheckInTooEarlyDialog() {
        controller?.showCheckInTooEarlyDialog()
    }

    override fun showCheckInNotAllowedForCurrentStatus() {
        controller?.showCheckInNotAllowedForCurrentStatus()
    }

    override fun nextStep() {
        controller?.nextStep()
    }

    override fun showGenericErrorAndFinishProcess() {
        controller?.showGenericErrorAndFinishProcess()
    }

    override fun showFragment(fragment: BaseFragment) {
        controller?.showFragment(fragment)
    }

    override fun showGoToReceptionDialog() {
        controller?.showGoToReceptionDialog()
    }

    override fun showPaymentPendingDialog() {
        controller?.showPaymentPendingDialog()
    }

    override fun showPaymentsRequiredDialog() {
        controller?.showPaymentsRequiredDialog()
    }

    override fun showPaymentRefundGoToReceptionDialog() {
        controller?.showPaymentRefundGoToReceptionDialog()
    }

    override fun showLoader() {
        controller?.showLoader()
    }

    override fun hideLoader() {
        controller?.hideLoader()
    }
}
