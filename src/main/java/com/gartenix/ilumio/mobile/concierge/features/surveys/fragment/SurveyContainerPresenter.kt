/*
 * Loads one survey to pick which survey screen to show, and sends the answered survey, reporting
 * each outcome to the view. Both calls go through applySchedulers with the injected schedulers and
 * keep their subscriptions in compositeSubscription. View calls use safe calls, so they are
 * skipped when no view is attached.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyManager
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveyModel
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers
import javax.inject.Inject
import timber.log.Timber

class SurveyContainerPresenter @Inject constructor(
    private val surveyManager: SurveyManager,
    val rxJavaSchedulers: RxJavaSchedulers
) : MvpPresenter<SurveyContainerMVPView>() {

    private var singleSurveyModel: SurveyModel? = null

    fun getData(id: Int) {
        compositeSubscription.add(surveyManager.fetchSingleSurvey(id)
            .applySchedulers(rxJavaSchedulers)
            .doOnSubscribe {
                view?.showLoader()
            }
            .doOnTerminate {
                view?.hideLoader()
            }
            .subscribe(
                {
                    // A null model is reported as an error with no message, while a thrown error
                    // passes on its message.
                    if (it != null) {
                        singleSurveyModel = it
                        // Order matters: a survey with any answer shows the already-answered
                        // screen even if it has a start page. Otherwise isShowStartPage picks the
                        // intro over the slider.
                        if (singleSurveyModel?.isAnsweredAny == true) {
                            view?.showAlreadyAnsweredSurvey()
                        } else if (it.isShowStartPage) {
                            view?.showSurvey(SurveyContainerFragment.SurveyViewType.SURVEYS_INTRO)
                        } else {
                            view?.showSurvey(SurveyContainerFragment.SurveyViewType.SURVEYS_SLIDER)
                        }
                    } else {
                        view?.onError()
                    }
                },
                { t ->
                    Timber.e(t)
                    view?.onError(t.message)
                }
            )
        )
    }

    fun sendSurvey() {
        compositeSubscription.add(
            surveyManager.sendSurvey()
                .applySchedulers(rxJavaSchedulers)
                .subscribe({
                    // An errorCode of 0 means success, and surveySendProperly runs before the view
                    // is told.
                    if (it.errorCode == 0) {
                        surveyManager.surveySendProperly()
                        view?.surveySendWithSuccess()
                    } else {
                        // The localized responseMessage is preferred, and errorMessage is used
                        // only when it is null.
                        if (it.responseMessage == null) {
                            view?.surveySendWithError(it.errorMessage)
                        } else {
                            view?.surveySendWithError(MultiLang.getValue(it.responseMessage))
                        }
                    }
                },
                    {
                        // Without a localized message the view falls back to its default error,
                        // and the error is logged either way.
                        if (it.localizedMessage != null) {
                            view?.surveySendWithError(it.localizedMessage)
                        } else {
                            view?.surveyShowDefaultError()
                        }
                        Timber.e(it)
                    })

        )
    }
}
