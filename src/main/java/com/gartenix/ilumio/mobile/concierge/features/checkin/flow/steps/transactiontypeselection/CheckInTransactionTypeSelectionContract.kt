/*
 * This is the view and presenter pair of the check-in step where a payment transaction type is
 * picked from a carousel. Page changes and carousel input go to the presenter. The view can ask
 * the guest to confirm preauthorization, and onPreAuthorizationAccepted reports acceptance back.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection

import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor
import com.gartenix.ilumio.mobile.concierge.features.payment.data.PaymentType
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface CheckInTransactionTypeSelectionContract {

    interface View : MvpContract.View {
        fun setViews()
        fun showPreauthorizationConfirmationDialog()
    }

    interface Presenter : MvpContract.Presenter<View> {
        var transactionTypes: List<PaymentType>?

        fun onViewCreated()
        fun onPageChanged(position: Int)
        fun endPickingTransactionType()
        fun onPreAuthorizationAccepted()
        fun onCarouselDataChange(inputDescriptor: InputDescriptor)
    }
}
