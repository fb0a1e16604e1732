/*
 * Declares the two sides of the loyalty profile screen: a view with setters for toolbar, tier
 * name, tier color and details, and a presenter with setUpView.
 */
package com.gartenix.atp.mobile.loyalty.features.profile

import androidx.annotation.ColorInt
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface LoyaltyProfileContract {

    interface View : MvpContract.View {
        fun setupToolbar()

        fun setTierName(tierName: String)

        fun setTierColor(@ColorInt color: Int)

        fun setProfileDetails(details: LoyaltyProfileDetails)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun setUpView()
    }
}
