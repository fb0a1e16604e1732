/*
 * Models the account info body that Gson parses; every field is nullable, so a JSON null still
 * parses.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountInfo.response

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AccountInfoResponse(
        @SerializedName("guid") val guid: String? = "",
        @SerializedName("address") val address: String? = "",
        @SerializedName("description") val description: String? = "",
        @SerializedName("additional_info") val additionalInfo: AdditionalInfoResponse? = AdditionalInfoResponse(),
        @SerializedName("expiration_date") val expirationDate: DateTime? = null
)
