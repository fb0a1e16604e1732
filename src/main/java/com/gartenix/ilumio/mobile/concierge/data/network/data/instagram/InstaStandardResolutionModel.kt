package com.gartenix.ilumio.mobile.concierge.data.network.data.instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents standard_resolution in Instagram Media API response.
 */
data class InstaStandardResolutionModel(
    @SerializedName("width")
    var width: Int,
    @SerializedName("height")
    var height: Int,
    @SerializedName("url")
    var url: String
) : Serializable
