/*
 * Request body for a quick loyalty sign-up: only guid, phone number and email, under snake_case
 * JSON names.
 */
package com.gartenix.atp.mobile.loyalty.data.network.signUp.request

import com.google.gson.annotations.SerializedName

data class QuickSignUpRequestBody(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("email")
    val email: String
)
