package com.gartenix.ilumio.mobile.concierge.data.network.data.instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents like count wrapper in Instagram Media API response.
 */
data class InstagramLikesModel(
    @SerializedName("count")
    var likeCount: Int
) : Serializable
