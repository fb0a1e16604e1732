/*
 * Request body for a referral. Gson writes each field under its SerializedName key.
 */
package com.gartenix.atp.mobile.loyalty.data.network.refer

import com.google.gson.annotations.SerializedName

data class LoyaltyReferRequest(
    @SerializedName("guid")
    val guid : String,

    @SerializedName("phone_number")
    val phoneNumber : String,

    @SerializedName("referal_code")
    val referalCode : String
)
