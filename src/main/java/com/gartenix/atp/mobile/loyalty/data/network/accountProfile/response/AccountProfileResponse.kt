/*
 * Gson model of the account-profile payload, with each field bound to its snake_case JSON key. All
 * fields are nullable, strings default to empty and dates to null, so an absent key and a JSON
 * null may differ.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountProfile.response

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class AccountProfileResponse(
    @SerializedName("guid") val guid: String? = "",
    @SerializedName("first_name") val firstName: String? = "",
    @SerializedName("last_name") val lastName: String? = "",
    @SerializedName("gender") val gender: String? = "",
    @SerializedName("birth_date") val birthDate: DateTime? = null,
    @SerializedName("email") val email: String? = "",
    @SerializedName("phone_number") val phoneNumber: String? = "",
    @SerializedName("creation_date") val creationDate: DateTime? = null
)
