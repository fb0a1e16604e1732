/*
 * Request body for a full loyalty sign-up: Gson writes each field under the snake_case name in its
 * annotation.
 */
package com.gartenix.atp.mobile.loyalty.data.network.signUp.request

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * birthDate and referralCode are nullable, so the full sign-up can be sent without them.
 */
data class FullSignUpRequestBody(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("birth_date")
    val birthDate: DateTime?,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("referral_code")
    val referralCode: String?
)
