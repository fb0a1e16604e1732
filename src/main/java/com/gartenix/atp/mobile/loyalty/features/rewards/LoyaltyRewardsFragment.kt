/*
 * Hosts the rewards screen and hands its logic to an injected presenter. Injection runs in
 * onAttach, so presenter is set before onCreate registers it in a lifecycle observer.
 * onViewCreated then asks the presenter to set the view up, and the presenter calls back into
 * setupToolbar, setupRewardsView and showRewards. showRewards casts the grid's adapter, so
 * setupRewardsView must run before it.
 */
package com.gartenix.atp.mobile.loyalty.features.rewards

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_loyalty_rewards.*
import javax.inject.Inject

class LoyaltyRewardsFragment : BaseFragment(), LoyaltyRewardsContract.View {

    @Inject lateinit var presenter: LoyaltyRewardsContract.Presenter

    override fun getLayoutId(): Int = R.layout.fragment_loyalty_rewards

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach gives the field a value before any later callback reads
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setUpView()
    }

    override fun setupToolbar() {
        setToolbarBackButtonAction()
        showToolbarBackButton()
    }

    override fun showRewards(rewards: List<RewardsAdapterItem>) {
        (loyaltyRewardsItems.adapter as LoyaltyRewardsAdapter).update(rewards)
    }

    override fun setupRewardsView() {
        // Two columns, so rewards fill each row left to right in pairs.
        loyaltyRewardsItems.layoutManager = GridLayoutManager(context, 2)
        loyaltyRewardsItems.adapter = LoyaltyRewardsAdapter { presenter.rewardItemClicked(it) }
    }

    private fun setToolbarBackButtonAction() {
        toolbar_back_button.setOnClickListener { back() }
    }

    private fun showToolbarBackButton() {
        toolbar_back_button.visibility = View.VISIBLE
    }

    companion object {

        fun newInstance(): LoyaltyRewardsFragment {
            val fragment = LoyaltyRewardsFragment()
            return fragment
        }
    }
}
