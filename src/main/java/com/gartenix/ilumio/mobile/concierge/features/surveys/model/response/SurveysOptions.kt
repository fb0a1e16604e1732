package com.gartenix.ilumio.mobile.concierge.features.surveys.model.response

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One answer option of a survey question.
 */
data class SurveysOptions @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("value") var value: MultiLang? = null
) : Serializable
