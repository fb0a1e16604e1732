/*
 * Fills the rewards screen. setUpView prepares the toolbar and grid, then subscribes to the
 * repository's items on the configured schedulers with view loading handled, and passes results or
 * errors to the view. Every view call goes through view?, so nothing runs when no view is set.
 */
package com.gartenix.atp.mobile.loyalty.features.rewards

import com.gartenix.atp.mobile.loyalty.data.network.rewards.LoyaltyRewardsRepository
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.repository.EmptyCollectionException
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import javax.inject.Inject

class LoyaltyRewardsPresenter @Inject constructor(
    private val schedulers: RxJavaSchedulers,
    private val rewardsRepository: LoyaltyRewardsRepository
) : MvpPresenter<LoyaltyRewardsContract.View>(), LoyaltyRewardsContract.Presenter {

    override fun setUpView() {
        view?.setupToolbar()
        view?.setupRewardsView()

        addToCompositeSubscription(rewardsRepository
            .getItems()
            .applySchedulers(schedulers)
            .handleViewLoading(view)
            .subscribe({
                // An empty list still reaches showRewards, so the grid gets it too.
                if (it.isEmpty()) {
                    view?.showNoItemsLabel()
                } else {
                    view?.hideNoItemsLabel()
                }
                view?.showRewards(it)
            }, {
                // EmptyCollectionException counts as no items, not as a failure.
                when (it) {
                    is EmptyCollectionException -> view?.showNoItemsLabel()
                    else -> {
                        view?.showError()
                        view?.handleError(it)
                    }
                }
            }))
    }

    override fun rewardItemClicked(itemId: Int) {

    }
}
