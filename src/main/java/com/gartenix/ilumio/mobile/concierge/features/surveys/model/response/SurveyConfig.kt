package com.gartenix.ilumio.mobile.concierge.features.surveys.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Settings of a rating question: the lowest and highest value.
 */
data class SurveyConfig @JvmOverloads constructor(
    @SerializedName("min") var min: Int = 0,
    @SerializedName("max") var max: Int = 0
) : Serializable
