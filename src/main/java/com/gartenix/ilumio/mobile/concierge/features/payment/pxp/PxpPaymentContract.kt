/*
 * MVP contract of the PXP payment screen: the presenter is told when the view exists and then has
 * it load a page URL.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.pxp

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView

interface PxpPaymentContract {

    interface View : MvpContract.View, NavigationView.NavigationAction {
        fun loadUrl(url: String)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun onViewCreated()
    }
}
