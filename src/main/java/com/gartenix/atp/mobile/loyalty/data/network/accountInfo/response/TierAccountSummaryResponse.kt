/*
 * Models the spend amount and the issued tier rewards from the account summary.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response

import com.gartenix.atp.mobile.loyalty.api.lucidpay.adapters.AmountAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class TierAccountSummaryResponse(
        @SerializedName("current_spend_amount")
        @JsonAdapter(AmountAdapter::class) val currentSpendAmount: Long? = 0,
        @SerializedName("tier_rewards_issued") val tierRewardsIssued: List<Int>? = ArrayList()
)
