/*
 * MVP contract for the terms screen: the presenter loads the terms and gives their body text to
 * the view through setTerms.
 */
package com.gartenix.ilumio.mobile.concierge.features.termsandconditions

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface TermsAndConditionsContract {

    interface View : MvpContract.View {
        fun setTerms(body: String)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun loadTermsAndConditions()
    }
}
