/*
 * This is the loyalty FAQ screen. The presenter has one entry point, setUpView; the view sets up
 * its toolbar and list, shows titled items and goes back.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface LoyaltyFaqContract {

    interface View : MvpContract.View {
        fun setupToolbar()
        fun setupFaqView()
        fun showFaq(title: String, items: List<FaqItem>)
        fun goBack()
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun setUpView()
    }
}
