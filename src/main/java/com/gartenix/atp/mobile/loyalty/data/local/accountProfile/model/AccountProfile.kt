/*
 * Holds the account profile kept locally. The SerializedName keys set the snake_case JSON field
 * names that Gson uses for each property.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Only birthDate, creationDate and gender may be null. AccountProfileMapper fills absent text
 * fields with empty strings.
 */
data class AccountProfile(
    @SerializedName("guid") val guid: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("birth_date") val birthDate: DateTime?,
    @SerializedName("email") val email: String,
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("creation_date") val creationDate: DateTime?,
    @SerializedName("gender") val gender: String?
)
