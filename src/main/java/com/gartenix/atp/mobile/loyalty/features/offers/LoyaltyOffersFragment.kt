/*
 * Fragment for the offers screen, acting as the contract's view. After injection it attaches the
 * presenter to its lifecycle, and once its view exists it asks the presenter to set it up. The
 * presenter then calls back into setupToolbar, setupOffersView and showOffers, which all look up
 * widgets through requireView(). The list uses a two-column grid whose item clicks are passed to
 * the presenter.
 */
package com.gartenix.atp.mobile.loyalty.features.offers

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.features.rewards.LoyaltyRewardsAdapter
import com.gartenix.atp.mobile.loyalty.features.rewards.RewardsAdapterItem
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class LoyaltyOffersFragment : BaseFragment(), LoyaltyOffersContract.View {

    @Inject
    lateinit var presenter: LoyaltyOffersContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, because reading the lateinit presenter before
        // it is set throws.
        AndroidSupportInjection.inject(this)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called only here because the presenter's callbacks use requireView(), which throws until
        // the view exists.
        presenter.setUpView()
    }

    override fun getLayoutId() = R.layout.fragment_loyalty_offers

    override fun setupToolbar() {
        setToolbarBackButtonAction()
        showToolbarBackButton()
    }

    override fun showOffers(rewards: List<RewardsAdapterItem>) {
        // Expects setupOffersView to have run first, since it installs the LoyaltyRewardsAdapter
        // this cast relies on.
        requireView().findViewById<RecyclerView>(R.id.loyaltyOffersItems)
                .let { it.adapter as LoyaltyRewardsAdapter }
                .update(rewards)
    }

    /**
     * Sets a two-column grid, then an adapter whose click callback passes the item id to the
     * presenter.
     */
    override fun setupOffersView() {
        requireView().findViewById<RecyclerView>(R.id.loyaltyOffersItems)
                .apply { layoutManager = GridLayoutManager(context, 2) }
        requireView().findViewById<RecyclerView>(R.id.loyaltyOffersItems)
                .apply { adapter = LoyaltyRewardsAdapter { presenter.offerItemClicked(it) } }
    }

    private fun setToolbarBackButtonAction() {
        requireView().findViewById<ImageView>(R.id.toolbar_back_button)
                .setOnClickListener { back() }
    }

    private fun showToolbarBackButton() {
        requireView().findViewById<ImageView>(R.id.toolbar_back_button)
                .visibility = View.VISIBLE
    }

    companion object {
        /**
         * Factory that returns a new fragment with no arguments.
         */
        fun newInstance(): LoyaltyOffersFragment {
            return LoyaltyOffersFragment()
        }
    }

}
