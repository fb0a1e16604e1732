package com.gartenix.ilumio.mobile.concierge.features.surveys.model.response

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * A survey with its questions, as the server sends it.
 */
data class SurveyResponse @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: MultiLang? = null,
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("internal_name") var internalName: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("show_start_page") var isShowStartPage: Boolean = false,
    @SerializedName("answered") var isAnswered: Boolean = false,
    @SerializedName("answered_any") var isAnsweredAny: Boolean = false,
    @SerializedName("questions") var questions: List<SurveySingleQuestionResponse> = emptyList()
) : BaseResponse()
