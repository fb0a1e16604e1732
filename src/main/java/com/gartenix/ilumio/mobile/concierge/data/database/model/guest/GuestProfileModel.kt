/*
 * from creates a new row and copies each of the response's nineteen profile fields into it,
 * wrapping preferences in GuestPreferences. The row is not saved there, so the caller stores it.
 * Every other column may be null, while preferences always holds a GuestPreferences object.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.guest

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.gartenix.ilumio.mobile.concierge.data.network.response.guests.GuestProfileResponse
import org.joda.time.DateTime

/**
 * The signed-in guest's profile from the reservation system, kept as one row.
 */
class GuestProfileModel : Model() {
    @Column var address: String? = null
    @Column var birthDate: DateTime? = null
    @Column var city: String? = null
    @Column var country: String? = null
    @Column var email: String? = null
    @Column var firstName: String? = null
    @Column var gender: String? = null
    @Column var idCountry: String? = null
    @Column var idDate: String? = null
    @Column var idNumber: String? = null
    @Column var idPlace: String? = null
    @Column var idType: String? = null
    @Column var language: String? = null
    @Column var lastName: String? = null
    @Column var phone: String? = null
    /**
     * Starts as GuestPreferences(null), so a row built with the plain constructor still has a
     * non-null preferences column.
     */
    @Column var preferences: GuestPreferences = GuestPreferences(null)
    @Column var title: String? = null
    @Column var zipCode: String? = null
    @Column var nationality: String? = null

    companion object {
        @JvmStatic
        fun from(response: GuestProfileResponse): GuestProfileModel = GuestProfileModel().apply {
            address = response.address
            // birthDate arrives as a DateTime, while idDate stays the text the response holds.
            birthDate = response.birthDate
            city = response.city
            country = response.country
            email = response.email
            firstName = response.firstName
            gender = response.gender
            idCountry = response.idCountry
            idDate = response.idDate
            idNumber = response.idNumber
            idPlace = response.idPlace
            idType = response.idType
            language = response.language
            lastName = response.lastName
            phone = response.phone
            preferences = GuestPreferences(response.preferences)
            title = response.title
            zipCode = response.zipCode
            nationality = response.nationality
        }
    }
}
