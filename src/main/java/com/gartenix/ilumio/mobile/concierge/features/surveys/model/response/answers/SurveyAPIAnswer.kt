package com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers

import com.google.gson.annotations.SerializedName

/**
 * The answers of one survey as sent to the server.
 */
data class SurveyAPIAnswer @JvmOverloads constructor(
    @SerializedName("survey_id") var surveyId: Int = 0,
    @SerializedName("answers") var answers: List<SurveySingleQuestionAnswer> = emptyList()
)
