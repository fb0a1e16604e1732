/*
 * Holds the spend amount as a Long and the rewards issued as a list of integers; the mapper
 * defaults these to 0 and an empty list.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model

import com.google.gson.annotations.SerializedName

data class TierAccountSummary(
        @SerializedName("current_spend_amount")
        val currentSpendAmount: Long,
        @SerializedName("tier_rewards_issued")
        val tierRewardsIssued: List<Int>
)
