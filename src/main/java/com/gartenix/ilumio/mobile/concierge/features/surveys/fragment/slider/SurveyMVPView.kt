/*
 * View side of the survey slider. It shows a survey model, which may be null, and lets the
 * presenter set the visibility of the previous and next buttons and switch the next button between
 * send and default text.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.slider

import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveyModel
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

interface SurveyMVPView : MvpContract.View {
    fun showSurvey(response: SurveyModel?)

    fun setPrevButtonVisibility(visibility: Int)

    fun setNextButtonVisibility(visibility: Int)

    fun setNextButtonTextSend()

    fun setNextButtonTextDefault()
}
