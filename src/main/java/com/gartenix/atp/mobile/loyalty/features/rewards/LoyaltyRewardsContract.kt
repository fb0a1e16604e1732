/*
 * Groups the view and presenter interfaces of the rewards screen, which the fragment and presenter
 * implement and talk through.
 */
package com.gartenix.atp.mobile.loyalty.features.rewards

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

class LoyaltyRewardsContract {

    interface View : MvpContract.View {
        fun setupToolbar()
        fun setupRewardsView()
        fun showRewards(rewards: List<RewardsAdapterItem>)
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun setUpView()
        fun rewardItemClicked(itemId: Int)
    }
}
