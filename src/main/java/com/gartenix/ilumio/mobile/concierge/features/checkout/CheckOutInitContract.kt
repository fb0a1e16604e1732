/*
 * Declares the check-out time step's view and presenter roles: the presenter reports how many time
 * options exist and returns one by index, while the view reacts to failure, readiness and finished
 * downloads.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout

import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime
import com.gartenix.ilumio.mobile.concierge.logic.error.BaseErrorView
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface CheckOutInitContract {

    interface View : MvpContract.View, BaseErrorView {

        fun showFailedDialog()

        fun updateViews()

        fun notifyDataDownloaded()
    }

    interface Presenter : MvpContract.Presenter<View> {

        /**
         * Valid indices run from zero to countOptions() minus one, so callers should check against
         * that count first.
         */
        fun getSelectedCheckOutTime(currentIndex: Int): CheckOutTime

        fun countOptions(): Int
    }
}
