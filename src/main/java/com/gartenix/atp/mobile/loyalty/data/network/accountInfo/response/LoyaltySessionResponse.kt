/*
 * Models a session reply: the account guid, the session token and nested account info, which
 * defaults to an empty instance.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response

import com.google.gson.annotations.SerializedName

data class LoyaltySessionResponse(
        @SerializedName("guid") val guid: String? = "",
        @SerializedName("session_token") val sessionToken: String? = "",
        @SerializedName("account_info") val accountInfo: AccountInfoResponse? = AccountInfoResponse()
)
