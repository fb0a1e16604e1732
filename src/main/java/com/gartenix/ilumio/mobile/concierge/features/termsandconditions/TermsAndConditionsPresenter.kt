/*
 * Loads the terms from the repository and passes the text for the user's selected language to the
 * view, with a loader shown while the request runs.
 */
package com.gartenix.ilumio.mobile.concierge.features.termsandconditions

import com.gartenix.ilumio.mobile.concierge.features.termsandconditions.repository.TermsAndConditionsRepository
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtilsMethods
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import javax.inject.Inject

class TermsAndConditionsPresenter @Inject constructor(
        private val termsRepository: TermsAndConditionsRepository,
        private val schedulers: RxJavaSchedulers,
        private val languageUtils: LanguageUtilsMethods) : MvpPresenter<TermsAndConditionsContract.View>(), TermsAndConditionsContract.Presenter {

    override fun getBottomMenuPosition(): Int? {
        return null
    }

    override fun loadTermsAndConditions() {
        // The subscription is kept with the presenter's others, and the loader is hidden after
        // success and error alike; view calls are null-safe, so a detached view is skipped.
        compositeSubscription.add(
                termsRepository.getItems()
                        .applySchedulers(schedulers)
                        .doOnSubscribe { view?.showLoader() }
                        .doAfterTerminate { view?.hideLoader() }
                        .subscribe({
                            // A missing body gives an empty string, so setTerms then loads an
                            // empty page.
                            val termsMesage = it.body?.getValue(languageUtils.selectedLanguage) ?: ""
                            view?.setTerms(termsMesage)
                        }, {
                            view?.handleError(it)
                        })
        )
    }
}
