/*
 * Defines the calls between the refer screen and its presenter: the view shows hints, dialogs and
 * the toolbar, and the presenter handles setup and submitted numbers.
 */
package com.gartenix.atp.mobile.loyalty.features.refer

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface LoyaltyReferContract {

    interface View : MvpContract.View {
        fun setupToolbar()
        fun showInvalidNumberHint()
        fun hideInvalidNumberHint()
        fun showReferredSuccessfullyDialog()
        fun showGenericErrorDialog()
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun setUpView()
        fun referNumberClicked(phoneNumber: String)
    }
}
