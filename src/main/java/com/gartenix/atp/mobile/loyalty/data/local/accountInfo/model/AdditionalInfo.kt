/*
 * Groups tier data with the tier account summary; both are required, with JSON names tier_data and
 * tier_account_summary.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model

import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
        @SerializedName("tier_data")
        val tierData: TierData,
        @SerializedName("tier_account_summary")
        val tierAccountSummary: TierAccountSummary
)
