/*
 * Holds one reward as returned by api.getRewards. Every field is nullable and defaults to null, so
 * an item can be built with any subset of values.
 */
package com.gartenix.atp.mobile.loyalty.data.network.rewards

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

/**
 * LoyaltyRewardsRepositoryImpl turns each instance into a LoyaltyRewardItem through
 * LoyaltyRewardMapper.mapToEntity. Its error fallback also builds instances positionally, so
 * reordering these fields changes those placeholders.
 */
data class LoyaltyRewardItemResponse(

    @SerializedName("guid")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("conditions")
    val conditions: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("outlet_names")
    val outletNames: String? = null,

    @SerializedName("expiration_date")
    val expirationDate: DateTime? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("type")
    val type: Int? = null
)
