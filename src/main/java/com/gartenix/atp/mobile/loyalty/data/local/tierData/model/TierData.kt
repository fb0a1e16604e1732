/*
 * Holds one loyalty tier with non-null values, the color as an Android color int and the
 * milestones as local models, plus Gson key names for JSON.
 */
package com.gartenix.atp.mobile.loyalty.data.local.tierData.model

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.RewardsMilestone
import com.google.gson.annotations.SerializedName

/**
 * TierDataMapper fills these fields by position, so reordering them silently swaps values.
 */
data class TierData(
        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("color")
        val color: Int,
        @SerializedName("max_amount")
        val maxAmount: Long,
        @SerializedName("min_amount")
        val minAmount: Long,
        @SerializedName("description")
        val description: String,
        @SerializedName("disc_code")
        val discCode: Int,
        @SerializedName("disc_Percentage")
        val discPercentage: Int,
        @SerializedName("rewards_milestones")
        val rewardsMilestones: List<RewardsMilestone>
)
