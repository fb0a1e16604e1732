/*
 * Loads offer items from the offers repository and sends them to the offers view, and reports
 * where the offers entry sits in the bottom menu. setUpView first sets up the toolbar and list,
 * then subscribes with the injected schedulers and loading handling. It toggles the empty-state
 * label and passes items or errors back to the view. The subscription is stored in the presenter's
 * composite subscription.
 */
package com.gartenix.atp.mobile.loyalty.features.offers

import com.gartenix.atp.mobile.loyalty.data.network.bottomMenu.repository.LoyaltyBottomMenuRepository
import com.gartenix.atp.mobile.loyalty.data.network.offers.LoyaltyOffersRepository
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

class LoyaltyOffersPresenter @Inject constructor(
        private val schedulers: RxJavaSchedulers,
        private val bottomMenuRepository: LoyaltyBottomMenuRepository,
        private val offersRepository: LoyaltyOffersRepository
) : MvpPresenter<LoyaltyOffersContract.View>(), LoyaltyOffersContract.Presenter {

    override fun setUpView() {
        // The view is nullable, so each call is skipped when no view is attached. The list is set
        // up before items arrive because the fragment's showOffers expects its adapter to be in
        // place.
        view?.setupToolbar()
        view?.setupOffersView()
        offersRepository
                .getItems()
                .applySchedulers(schedulers)
                .handleViewLoading(view)
                .subscribe(
                        { items ->
                            if (items.isEmpty()) view?.showNoItemsLabel() else view?.hideNoItemsLabel()
                            // Passes the list even when it is empty; the label choice above
                            // depends only on whether it is empty.
                            view?.showOffers(items)
                        },
                        { error ->
                            view?.handleError(error)
                        }
                )
                .let { addToCompositeSubscription(it) }
    }

    /**
     * Looks up the position of the OFFERS action in the bottom menu and returns the repository's
     * result unchanged, null included.
     */
    override fun getBottomMenuPosition(): Int? {
        return bottomMenuRepository.getItemPosition(ItemAction.OFFERS)
    }

    override fun offerItemClicked(itemId: Int) {
    }
}
