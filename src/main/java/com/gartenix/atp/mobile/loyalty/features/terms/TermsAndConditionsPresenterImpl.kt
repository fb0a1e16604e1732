/*
 * Presenter for the terms screen. It records an analytics event each time a view attaches. On
 * loadContent it fetches the terms from the repository on the configured schedulers, wraps the
 * request in the view's loading handling, and passes either the text or the error to the view. The
 * subscription is added to the composite subscription held by MvpPresenter.
 */
package com.gartenix.atp.mobile.loyalty.features.terms

import com.gartenix.atp.mobile.loyalty.data.network.terms.repository.LoyaltyTermsRepository
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

class TermsAndConditionsPresenterImpl @Inject constructor(
    private val repository: LoyaltyTermsRepository,
    private val schedulers: RxJavaSchedulers,
    private val analyticsService: AnalyticsServiceAdapter
) : MvpPresenter<TermsAndConditionsContract.View>(), TermsAndConditionsContract.Presenter {

  override fun attach(view: TermsAndConditionsContract.View) {
    super.attach(view)
    // The event is sent on every attach, so attaching again records it again.
    analyticsService.atlantisThePalmAction("LOYALTY_TERMS_AND_CONDITIONS_VIEWED")
  }

  override fun loadContent() {
    addToCompositeSubscription(
        repository.getItems()
            .applySchedulers(schedulers)
            .handleViewLoading(view)
            .subscribe(
                { transactions -> view?.setText(transactions.text) },
                { error -> view?.handleError(error) }
            )
    )
  }
}
