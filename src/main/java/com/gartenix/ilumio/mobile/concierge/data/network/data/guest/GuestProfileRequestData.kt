/*
 * Builds the JSON body that sends a guest's profile, reservation IDs, identity document, contact
 * data, preferences and privacy flags, with Gson annotations giving each field's wire name.
 * Callers use one of two secondary constructors, either from a stored GuestProfileModel or from a
 * check-in PersonModel. Both pass most text values through StringUtils.ifEmpty with null as the
 * fallback and format the birth date with DateTimeUtils.formatToOperaFormat. No shared state or
 * call order is involved; each instance is a standalone snapshot of its source.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.guest

import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestProfileModel
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils
import com.google.gson.annotations.SerializedName

/**
 * idCountry, idDate, idPlace and title are vals with no default, so any direct call to the primary
 * constructor must supply them, while the other fields can be omitted. Both secondary constructors
 * pass all four, writing null where their source has no such data. The privacy flags default to
 * false.
 */
data class GuestProfileRequestData(
    @SerializedName(value = "PMSGuestID")
    var pmsGuestID: String? = null,
    @SerializedName(value = "MasterPMSReservationID")
    var masterPmsReservationID: String? = null,
    @SerializedName(value = "PMSReservationID")
    var pmsReservationID: String? = null,
    @SerializedName(value = "BirthDate")
    var birthDate: String? = null,
    @SerializedName(value = "BirthCountry")
    var birthCountry: String? = null,
    @SerializedName(value = "BirthPlace")
    var birthPlace: String? = null,
    @SerializedName(value = "Address")
    var address: String? = null,
    @SerializedName(value = "City")
    var city: String? = null,
    @SerializedName(value = "Country")
    var country: String? = null,
    @SerializedName(value = "Email")
    var email: String? = null,
    @SerializedName(value = "FirstName")
    var firstName: String? = null,
    @SerializedName(value = "Gender")
    var gender: String? = null,
    @SerializedName(value = "IDCountry")
    val idCountry: String?,
    @SerializedName(value = "IDDate")
    val idDate: String?,
    @SerializedName(value = "IDNumber")
    var idNumber: String? = null,
    @SerializedName(value = "IDPlace")
    val idPlace: String?,
    @SerializedName(value = "IDType")
    var idType: String? = null,
    @SerializedName(value = "Language")
    var language: String? = null,
    @SerializedName(value = "LastName")
    var lastName: String? = null,
    @SerializedName(value = "Phone")
    var phone: String? = null,
    @SerializedName(value = "PreferencesList")
    var preferences: List<GuestPreference> = mutableListOf(),
    @SerializedName(value = "Title")
    val title: String?,
    @SerializedName(value = "ZipCode")
    var zipCode: String? = null,
    @SerializedName(value = "Nationality")
    var nationality: String? = null,
    @SerializedName(value = "PrivacyGeneral")
    var privacyGeneral: Boolean = false,
    @SerializedName(value = "PrivacyPhone")
    var privacyPhone: Boolean = false,
    @SerializedName(value = "PrivacyEmail")
    var privacyEmail: Boolean = false,
    @SerializedName(value = "PrivacySMS")
    var privacySMS: Boolean = false
) {
    // Maps a stored profile. The master reservation ID fills both masterPmsReservationID and
    // pmsReservationID, so the two wire fields always carry the same value here. birthCountry and
    // birthPlace are set to null, and the privacy flags keep their false defaults because nothing
    // is passed for them. Nationality and the preference list are copied without the ifEmpty step,
    // so an empty nationality stays empty rather than becoming null.
    constructor(
        pmsGuestId: String,
        masterPmsReservationID: String,
        profile: GuestProfileModel,
        language: String
    ) : this(
        pmsGuestID = StringUtils.ifEmpty(pmsGuestId, null),
        masterPmsReservationID = StringUtils.ifEmpty(masterPmsReservationID, null),
        pmsReservationID = StringUtils.ifEmpty(masterPmsReservationID, null),
        birthDate = DateTimeUtils.formatToOperaFormat(profile.birthDate),
        birthCountry = null,
        birthPlace = null,
        address = StringUtils.ifEmpty(profile.address, null),
        city = StringUtils.ifEmpty(profile.city, null),
        country = StringUtils.ifEmpty(profile.country, null),
        email = StringUtils.ifEmpty(profile.email, null),
        firstName = StringUtils.ifEmpty(profile.firstName, null),
        gender = StringUtils.ifEmpty(profile.gender, null),
        idCountry = StringUtils.ifEmpty(profile.idCountry, null),
        idDate = StringUtils.ifEmpty(profile.idDate, null),
        idNumber = StringUtils.ifEmpty(profile.idNumber, null),
        idPlace = StringUtils.ifEmpty(profile.idPlace, null),
        idType = StringUtils.ifEmpty(profile.idType, null),
        language = StringUtils.ifEmpty(language, null),
        lastName = StringUtils.ifEmpty(profile.lastName, null),
        phone = StringUtils.ifEmpty(profile.phone, null),
        preferences = profile.preferences,
        title = StringUtils.ifEmpty(profile.title, null),
        zipCode = StringUtils.ifEmpty(profile.zipCode, null),
        nationality = profile.nationality
    )

    // Maps a check-in person. pmsReservationID uses two ifEmpty calls: the inner one falls back to
    // the master reservation ID, and the outer one turns a still-empty result into null. For
    // example, a reservation ID of "" with master "M1" gives "M1", and if both are "" the result
    // is null. Fields that PersonModel does not supply (ID country, date and place, title, birth
    // country and place) are null. Unlike the profile constructor, this one copies the four
    // privacy flags from the person and takes the preferences from the caller.
    constructor(
        person: PersonModel,
        preferences: List<GuestPreference>,
        language: String
    ) : this(
        pmsGuestID = StringUtils.ifEmpty(person.pmsGuestId, null),
        masterPmsReservationID = StringUtils.ifEmpty(person.pmsMasterReservationId, null),
        pmsReservationID = StringUtils.ifEmpty(
            StringUtils.ifEmpty(person.pmsReservationId, person.pmsMasterReservationId),
            null
        ),
        birthDate = DateTimeUtils.formatToOperaFormat(person.birthDate),
        birthCountry = null,
        birthPlace = null,
        address = StringUtils.ifEmpty(person.address, null),
        city = StringUtils.ifEmpty(person.city, null),
        country = StringUtils.ifEmpty(person.country, null),
        email = StringUtils.ifEmpty(person.emailAddress, null),
        firstName = StringUtils.ifEmpty(person.firstName, null),
        gender = StringUtils.ifEmpty(person.gender, null),
        idCountry = null,
        idDate = null,
        idNumber = StringUtils.ifEmpty(person.documentId, null),
        idPlace = null,
        idType = StringUtils.ifEmpty(person.documentType, null),
        language = StringUtils.ifEmpty(language, null),
        lastName = StringUtils.ifEmpty(person.lastName, null),
        phone = StringUtils.ifEmpty(person.phoneNumber, null),
        preferences = preferences,
        title = null,
        zipCode = StringUtils.ifEmpty(person.postalCode, null),
        nationality = person.nationality,
        privacyGeneral = person.privacyGeneral,
        privacyPhone = person.privacyPhone,
        privacyEmail = person.privacyEmail,
        privacySMS = person.privacySMS
    )
}
