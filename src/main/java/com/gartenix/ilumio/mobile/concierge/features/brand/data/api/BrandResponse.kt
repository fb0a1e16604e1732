/*
 * Gson form of a brand as received from the network, mapping snake_case JSON keys to fields;
 * colors arrive as strings, and any key missing from the JSON leaves its field null.
 */
package com.gartenix.ilumio.mobile.concierge.features.brand.data.api

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

data class BrandResponse(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("name")
    var name: MultiLang?,
    @SerializedName("external_url")
    var externalUrl: MultiLang?,
    @SerializedName("primary_color")
    var primaryColor: String?,
    @SerializedName("secondary_color")
    var secondaryColor: String?,
    @SerializedName("tertiary_color")
    var tertiaryColor: String?,
    @SerializedName("hotel_ids")
    var hotelIds: List<Long>?,
    @SerializedName("image_url")
    var imageUrl: String?
)
