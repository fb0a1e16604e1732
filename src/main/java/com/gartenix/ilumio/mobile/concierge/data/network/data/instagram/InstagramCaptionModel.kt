package com.gartenix.ilumio.mobile.concierge.data.network.data.instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents text wrapper in Instagram Media API response.
 */
data class InstagramCaptionModel(
    @SerializedName("text")
    var description: String
) : Serializable
