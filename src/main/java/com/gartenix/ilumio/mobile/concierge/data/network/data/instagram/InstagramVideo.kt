/*
 * Holds the standard resolution size and URL of a post's video.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.instagram

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Reads the same standard_resolution key and model as InstagramImagesModel.
 */
data class InstagramVideo(@SerializedName("standard_resolution")
                          var standardResolution: InstaStandardResolutionModel) : Serializable
