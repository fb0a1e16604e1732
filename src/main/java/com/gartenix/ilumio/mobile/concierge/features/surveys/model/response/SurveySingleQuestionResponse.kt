package com.gartenix.ilumio.mobile.concierge.features.surveys.model.response

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * One question of a survey.
 */
data class SurveySingleQuestionResponse @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("question_type") var questionType: String? = null,
    @SerializedName("title") var title: MultiLang? = null,
    @SerializedName("body") var body: MultiLang? = null,
    @SerializedName("options") var options: List<SurveysOptions>? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("config") var config: SurveyConfig? = null
)
