/*
 * View side of the survey container screen. The presenter calls these methods to show a survey in
 * a given view type, to show an already answered survey, or to report how sending the answers
 * went.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface SurveyContainerMVPView : MvpContract.View {
    fun showSurvey(viewType: SurveyContainerFragment.SurveyViewType)

    fun showAlreadyAnsweredSurvey()

    fun onError()

    fun onError(message: String?)

    fun surveySendWithSuccess()

    fun surveySendWithError(message: String?)

    fun surveyShowDefaultError()
}
