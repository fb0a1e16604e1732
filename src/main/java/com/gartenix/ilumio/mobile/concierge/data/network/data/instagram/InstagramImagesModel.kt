package com.gartenix.ilumio.mobile.concierge.data.network.data.instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents images wrapper in Instagram Media API response.
 */
data class InstagramImagesModel(
    @SerializedName("standard_resolution")
    var standardResolution: InstaStandardResolutionModel
) : Serializable
