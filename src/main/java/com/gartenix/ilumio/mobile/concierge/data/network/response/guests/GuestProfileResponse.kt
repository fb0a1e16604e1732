/*
 * Gson maps the capitalized JSON keys, such as "FirstName", "IDNumber" and "PreferencesList", into
 * a guest profile. Every property is mutable. All of them are nullable except the four privacy
 * flags. Because each constructor parameter has a default, Kotlin generates a no-argument
 * constructor, so missing keys leave strings, the date and the list null and the flags false. The
 * identity document fields stay plain strings, including IDDate, while BirthDate is read as a Joda
 * DateTime.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.guests

import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestPreference
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Unlike the other response classes here, this is not a data class, so equals, hashCode and
 * toString are not generated from these fields.
 */
class GuestProfileResponse(
    @SerializedName("Address") var address: String? = null,
    @SerializedName("BirthDate") var birthDate: DateTime? = null,
    @SerializedName("City") var city: String? = null,
    @SerializedName("Country") var country: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("FirstName") var firstName: String? = null,
    @SerializedName("Gender") var gender: String? = null,
    @SerializedName("IDCountry") var idCountry: String? = null,
    @SerializedName("IDDate") var idDate: String? = null,
    @SerializedName("IDNumber") var idNumber: String? = null,
    @SerializedName("IDPlace") var idPlace: String? = null,
    @SerializedName("IDType") var idType: String? = null,
    @SerializedName("Language") var language: String? = null,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("Phone") var phone: String? = null,
    @SerializedName("PreferencesList") var preferences: List<GuestPreference>? = null,
    @SerializedName("Title") var title: String? = null,
    @SerializedName("ZipCode") var zipCode: String? = null,
    @SerializedName("Nationality") var nationality: String? = null,
    @SerializedName("PrivacyGeneral") var privacyGeneral: Boolean = false,
    @SerializedName("PrivacyEmail") var privacyEmail: Boolean = false,
    @SerializedName("PrivacyPhone") var privacyPhone: Boolean = false,
    @SerializedName("PrivacySMS") var privacySMS: Boolean = false
) : BasePmsResponse()
