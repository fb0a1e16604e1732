/*
 * Declares the MVP pair for the loyalty discount screen: the presenter drives setup and state
 * restoration, and the view exposes setters for name, tier, QR bitmap, toolbar and content
 * visibility.
 */
package com.gartenix.atp.mobile.loyalty.features.discount

import android.graphics.Bitmap
import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface LoyaltyDiscountContract {
    interface View : MvpContract.View {
        fun setupToolbar()
        fun setName(firstName: String)
        fun setTier(tierData: TierData?)
        fun showContent()
        fun setQrCode(qrCode: Bitmap)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun setUpView()
        fun restoreState()
    }
}
