/*
 * Declares the contract for the offers screen: the presenter sets up the view and handles offer
 * clicks, and the view builds its toolbar and list and shows reward items.
 */
package com.gartenix.atp.mobile.loyalty.features.offers

import com.gartenix.atp.mobile.loyalty.features.rewards.RewardsAdapterItem
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

class LoyaltyOffersContract {

    interface View : MvpContract.View {
        fun setupOffersView()
        fun setupToolbar()
        fun showOffers(rewards: List<RewardsAdapterItem>)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun setUpView()
        fun offerItemClicked(itemId: Int)
    }

}
