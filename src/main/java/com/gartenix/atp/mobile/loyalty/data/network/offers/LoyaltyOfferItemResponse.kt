/*
 * Gson model for one loyalty offer as the offers API returns it; @SerializedName maps each
 * snake_case JSON key to a property. Every property is nullable and defaults to null, so Kotlin
 * also generates a no-argument constructor, and any key missing from the JSON stays null.
 */
package com.gartenix.atp.mobile.loyalty.data.network.offers

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * id is read from the "guid" key and is typed Int, so that key has to hold a JSON number.
 */
data class LoyaltyOfferItemResponse(
        @SerializedName(value = "guid")
        val id: Int? = null,
        @SerializedName(value = "name")
        val name: String? = null,
        @SerializedName(value = "description")
        val description: String? = null,
        @SerializedName(value = "conditions")
        val conditions: String? = null,
        @SerializedName(value = "address")
        val address: String? = null,
        @SerializedName(value = "outlet_names")
        val outletNames: String? = null,
        @SerializedName(value = "expiration_date")
        val expirationDate: DateTime? = null,
        @SerializedName(value = "image_url")
        val imageUrl: String? = null,
        @SerializedName(value = "icon_url")
        val iconUrl: String? = null,
        @SerializedName(value = "type")
        val type: Int? = null
)
