/*
 * Locally stored account info with snake_case Gson names; expirationDate is the only nullable
 * field, because the mapper fills the rest with defaults.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountInfo.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AccountInfo(
        @SerializedName(value = "guid")
        val guid: String,
        @SerializedName(value = "address")
        val address: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("additional_info")
        val additionalInfo: AdditionalInfo,
        @SerializedName("expiration_date")
        val expirationDate: DateTime?
)
