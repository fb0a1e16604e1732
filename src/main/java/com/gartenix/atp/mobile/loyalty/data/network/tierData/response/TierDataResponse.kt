/*
 * Gson model for one tier entry in the tier-data response, with both amount fields read through
 * AmountAdapter.
 */
package com.gartenix.atp.mobile.loyalty.data.network.tierData.response

import com.gartenix.atp.mobile.loyalty.api.lucidpay.adapters.AmountAdapter
import com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response.RewardsMilestoneResponse
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson keeps these defaults
 * for keys missing from the JSON; an explicit JSON null still becomes null, so each field is
 * nullable.
 */
data class TierDataResponse(
    @SerializedName("id")
    val id: Long? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("color")
    val color: String? = "",
    @SerializedName("max_amount")
    @JsonAdapter(AmountAdapter::class)
    val maxAmount: Long? = 0,
    @SerializedName("min_amount")
    @JsonAdapter(AmountAdapter::class)
    val minAmount: Long? = 0,
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("disc_code")
    val discCode: Int? = 1,
    @SerializedName("disc_amt")
    val discPercentage: Int? = 1,
    @SerializedName("rewards_milestones")
    val rewardsMilestones: List<RewardsMilestoneResponse>? = ArrayList()
)
