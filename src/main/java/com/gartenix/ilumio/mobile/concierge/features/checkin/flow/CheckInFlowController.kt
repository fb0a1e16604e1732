package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.AsynchronousLoaderView

/**
 * What the check-in steps may ask of the running flow: its shared data, moving on, showing a
 * step's screen and the flow-ending dialogs.
 */
interface CheckInFlowController : AsynchronousLoaderView {
    val data: CheckInFlowData

    fun bind(controller: CheckInFlowController?)

    fun showReservationNotFound()
    fun showCheckInTooEarlyDialog()
    fun showCheckInNotAllowedForCurrentStatus()
    fun nextStep()
    fun showGenericErrorAndFinishProcess()
    fun showFragment(fragment: BaseFragment)
    fun showGoToReceptionDialog()
    fun showPaymentPendingDialog()
    fun showPaymentsRequiredDialog()
    fun showPaymentRefundGoToReceptionDialog()
}
