/*
 * Loads the FAQ from the REST API and shows it with a title in the selected language. setUpView
 * first asks the view to build its FAQ layout and toolbar, then subscribes to the faq stream with
 * the injected schedulers and the view's loading handling. The subscription is added to the
 * presenter's composite. On success the response goes through faqItemsMapper; on failure the error
 * is logged, passed to the view, and the screen navigates back.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq

import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.data.network.rest.RestApi
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

import timber.log.Timber

class LoyaltyFaqPresenter @Inject constructor(
        private val restApi: RestApi,
        private val schedulers: RxJavaSchedulers,
        private val faqItemsMapper: IFaqItemsMapper,
        private val languageUtils: LanguageUtilsMethods)
    : MvpPresenter<LoyaltyFaqContract.View>(), LoyaltyFaqContract.Presenter {

    override fun setUpView() {
        view?.let { it.setupFaqView() }
        view?.let { it.setupToolbar() }

        addToCompositeSubscription(
                restApi.faq
                        .applySchedulers(schedulers)
                        .handleViewLoading(view)
                        .subscribe(
                                {
                                    // The view may have detached before the response arrives, so
                                    // rendering is skipped when it is null.
                                    view?.let { view ->
                                        view.showFaq(
                                                it.title.getValue(languageUtils.selectedLanguage),
                                                faqItemsMapper.map(it))
                                    }
                                },
                                {
                                    // The error path logs first, so the failure is recorded even
                                    // if no view is attached.
                                    Timber.e(it)
                                    view?.handleError(it)
                                    view?.goBack()
                                }
                        )
        )
    }
}
