/*
 * Models one search hit; Gson binds snake_case keys via SerializedName and decodes the nested
 * extras object into SearchExtras.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.search

import com.google.gson.annotations.SerializedName

/**
 * Properties are vars, so decoded results can be changed in place.
 */
data class SearchResult(
    @SerializedName("id")
    var id: Int,
    @SerializedName("type")
    var type: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("link")
    var link: String,
    @SerializedName("api_version")
    var apiVersion: String,
    @SerializedName("image_url")
    var imageUrl: String,
    @SerializedName("extras")
    var extras: SearchExtras
)
