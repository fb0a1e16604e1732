/*
 * Holds a loyalty session locally; the Gson annotations fix the JSON keys, and account info may be
 * absent.
 */
package com.gartenix.atp.mobile.loyalty.data.local.session.model

import com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model.AccountInfo
import com.google.gson.annotations.SerializedName

data class LoyaltySession(
        @SerializedName("guid") val guid: String,
        @SerializedName("session_token") val sessionToken: String,
        @SerializedName("account_info") val accountInfo: AccountInfo?
)
