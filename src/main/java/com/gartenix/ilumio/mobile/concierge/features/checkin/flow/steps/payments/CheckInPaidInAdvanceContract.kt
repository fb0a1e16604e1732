/*
 * This is the view and presenter pair of the paid-in-advance check-in step; the presenter handles
 * view creation and the check-in tap.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.payments

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface CheckInPaidInAdvanceContract {

    interface View : MvpContract.View

    interface Presenter : MvpContract.Presenter<View> {
        fun onViewCreated()
        fun onCheckInClicked()
    }
}
