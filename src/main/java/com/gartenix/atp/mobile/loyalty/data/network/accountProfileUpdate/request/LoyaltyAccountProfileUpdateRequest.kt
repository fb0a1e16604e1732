/*
 * Gson request body for an account profile update that carries the same fields as the plain update
 * model, each mapped to a snake_case JSON key.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.request

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

/**
 * With Gson's default settings a null birthDate is left out of the JSON rather than written as
 * null.
 */
data class LoyaltyAccountProfileUpdateRequest(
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
        val email: String
)
