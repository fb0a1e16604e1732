/*
 * Groups the tier data and tier account summary found under additional_info, each defaulting to an
 * empty instance rather than null.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response

import com.gartenix.atp.mobile.loyalty.data.network.tierData.response.TierDataResponse
import com.google.gson.annotations.SerializedName

data class AdditionalInfoResponse(
        @SerializedName("tier_data") val tierData: TierDataResponse? = TierDataResponse(),
        @SerializedName("tier_account_summary") val tierAccountSummary: TierAccountSummaryResponse? = TierAccountSummaryResponse()
)
