/*
 * Pairs the intro screen's view and presenter: the presenter receives the two user actions and
 * answers with the matching view navigation.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.intro

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface AtlantisLoyaltyIntroContract {

    interface View:MvpContract.View {
        fun showTermsAndConditions()

        fun showActivationPhone()
    }

    interface Presenter : MvpContract.Presenter<View> {

        fun onTermsAndConditionsClicked()

        fun showActivationPhone()
    }


}
