/*
 * Loads the loyalty transaction list from the repository and shows it in the view. setUpView first
 * prepares the toolbar and list, then subscribes to getData with the shared schedulers and view
 * loading handling applied. It registers the subscription with the presenter's composite
 * subscription.
 */
package com.gartenix.atp.mobile.loyalty.features.transactions

import com.gartenix.atp.mobile.loyalty.data.local.transactions.model.LoyaltyTransaction
import com.gartenix.atp.mobile.loyalty.data.network.transactions.repository.LoyaltyTransactionsRepository
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.repository.EmptyCollectionException
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import rx.Single
import javax.inject.Inject

class LoyaltyTransactionsPresenter @Inject constructor(
    private val schedulers: RxJavaSchedulers,
    private val transactionsRepository: LoyaltyTransactionsRepository
) : MvpPresenter<LoyaltyTransactionsContract.View>(), LoyaltyTransactionsContract.Presenter {

    override fun setUpView() {
        view?.setupToolbar()
        view?.setupTransactionsView()
        val subscription = getData()
                .applySchedulers(schedulers)
                .handleViewLoading(view)
                .subscribe({
                    // An empty list still reaches showTransactions after the label is shown, so
                    // the list view is updated to empty as well.
                    if (it.isEmpty()) view?.showNoItemsLabel()
                    else view?.hideNoItemsLabel()
                    view?.showTransactions(it)
                }, {
                    // The repository may signal "no items" as an error; this case shows the empty
                    // label instead of an error.
                    if (it is EmptyCollectionException) {
                        view?.showNoItemsLabel()
                    } else {
                        view?.showError()
                        view?.handleError(it)
                    }
                })
        addToCompositeSubscription(subscription)
    }

    private fun getData(): Single<List<LoyaltyTransaction>> = transactionsRepository.getItems()
}
