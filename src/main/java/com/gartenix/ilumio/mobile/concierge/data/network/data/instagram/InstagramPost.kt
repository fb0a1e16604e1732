package com.gartenix.ilumio.mobile.concierge.data.network.data.instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents Instagram post model.
 */
data class InstagramPost(
    @SerializedName("id")
    var id: String,
    @SerializedName("caption")
    var caption: InstagramCaptionModel,
    @SerializedName("likes")
    var likes: InstagramLikesModel,
    @SerializedName("images")
    var image: InstagramImagesModel,
    @SerializedName("tags")
    var tags: List<String>,
    @SerializedName("videos")
    var video: InstagramVideo?,
    @SerializedName("link")
    var link: String?
) : Serializable
