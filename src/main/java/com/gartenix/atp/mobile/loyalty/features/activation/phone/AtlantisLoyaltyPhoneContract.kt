/*
 * Defines the MVP pair for the loyalty phone step: the presenter checks a number and drives the
 * view, which shows or hides an invalid hint, stores the number and moves to the email step.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.phone

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface AtlantisLoyaltyPhoneContract {

    interface Presenter : MvpContract.Presenter<View> {

        fun setupView()
        fun showNextStep(phoneNumber: String)

    }

    interface View : MvpContract.View {

        fun setNextButtonAction()
        fun setPhoneNumber(phoneNumber: String)
        fun showLoyaltyEmailAddressFragment()
        fun showInvalidNumberHint()
        fun hideInvalidNumberHint()

    }

}
