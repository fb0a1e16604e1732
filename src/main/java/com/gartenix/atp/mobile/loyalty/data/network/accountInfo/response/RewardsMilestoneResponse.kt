/*
 * Pairs a milestone id with its amount, both defaulting to zero.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response

import com.google.gson.annotations.SerializedName

data class RewardsMilestoneResponse(
        @SerializedName("id") val id: Int? = 0,
        @SerializedName("amount") val amount: Long? = 0
)
