/*
 * Pairs the view and presenter of the check-in flow screen in the MVP style. The presenter hears
 * about view creation and payment outcomes. It answers through the view by showing a result dialog
 * or a step's fragment, or by closing the view.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow

import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentErrorReason
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface CheckInFlowContract {

    interface View : MvpContract.View {
        fun showCheckInFailedDialog()
        fun showPaymentRequiredDialog()
        fun showRefundGoToReception()
        fun showGoToReceptionDialog()
        fun showPaymentPendingDialog()
        fun showPaymentRefundGoToReception()
        fun showCheckInSuccessDialog()
        /**
         * Receives the amount paid and its currency code along with the request, so the view needs
         * nothing else to show the success.
         */
        fun showPaymentSuccessDialog(amountPaid: Double, currencyCode: String)
        fun showPostingFailedDialog()
        fun showGatewayErrorDialog()
        fun showChargeNotPossibleDialog()
        fun showErrorCheckInTypesNotDefined()
        fun showReservationNotFound()
        fun showCheckInTooEarlyDialog()
        fun closeView()
        fun showFragment(fragment: BaseFragment)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun onViewCreated()
        fun onPaymentSuccess()
        fun onPaymentSuccessConfirmed()
        fun onPaymentFailure(reason: PaymentErrorReason)
        fun onPaymentPending()
    }
}
