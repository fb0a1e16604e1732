/*
 * Validates the newsletter form and submits it. onSubmitAction runs validate first; only when all
 * three fields pass does it post the request on the io scheduler and deliver the result on the
 * main thread. The subscription is kept in the inherited compositeSubscription, and its success or
 * error is forwarded to the view as onNewsletterSuccess or onNewsletterError.
 */
package com.gartenix.ilumio.mobile.concierge.features.newsletter

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.base.extensions.handleViewLoading
import com.gartenix.ilumio.mobile.concierge.data.DataService
import com.gartenix.ilumio.mobile.concierge.data.network.data.newsletter.NewsletterRequestData
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.ValidationUtils

import timber.log.Timber

class NewsletterPresenter(
        val rxJavaSchedulers: RxJavaSchedulers,
        private val dataService: DataService) : MvpPresenter<NewsletterContract.View>(), NewsletterContract.Presenter {

    override fun onSubmitAction(firstName: String, lastName: String, email: String) {
        if (validate(firstName, lastName, email)) {
            compositeSubscription.add(dataService
                    .postNewsletter(NewsletterRequestData.Builder(firstName, lastName, email).build())
                    .subscribeOn(rxJavaSchedulers.io)
                    .observeOn(rxJavaSchedulers.mainThread)
                    .handleViewLoading(view)
                    .doOnError { Timber.e("Error in NewsletterPresenter.onSubmitAction(_,_,_)") }
                    .subscribe(
                            { view?.onNewsletterSuccess() },
                            { view?.onNewsletterError() }
                    )
            )
        }
    }

    /**
     * Every field is checked even after one fails, so all errors show at once and fields that are
     * now valid get cleared; e.g. an empty first name with last name "Smith" sets the first-name
     * error, clears the last-name error and returns false.
     */
    private fun validate(firstName: String, lastName: String, email: String): Boolean {
        var validator = true

        if (firstName.isEmpty()) {
            view?.onFirstNameValidationError(true, R.string.newsletter_error_field_cannot_be_blank)
            validator = false
        } else {
            view?.onFirstNameValidationError(false, null)
        }

        if (lastName.isEmpty()) {
            view?.onLastNameValidationError(true, R.string.newsletter_error_field_cannot_be_blank)
            validator = false
        } else {
            view?.onLastNameValidationError(false, null)
        }

        // An empty email gets the blank-field message before the format check, so each field shows
        // at most one error.
        if (email.isEmpty()) {
            view?.onEmailValidationError(true, R.string.newsletter_error_field_cannot_be_blank)
            validator = false
        } else if (!ValidationUtils.isEmailValid(email)) {
            view?.onEmailValidationError(true, R.string.newsletter_error_incorrect_email_address)
            validator = false
        } else {
            view?.onEmailValidationError(false, null)
        }

        return validator
    }
}
