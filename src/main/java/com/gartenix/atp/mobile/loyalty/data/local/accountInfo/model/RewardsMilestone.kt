/*
 * Pairs an integer id with a Long amount, serialized as "id" and "amount".
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model

import com.google.gson.annotations.SerializedName

data class RewardsMilestone(
        @SerializedName("id")
        val id: Int,
        @SerializedName("amount")
        val amount: Long
)
