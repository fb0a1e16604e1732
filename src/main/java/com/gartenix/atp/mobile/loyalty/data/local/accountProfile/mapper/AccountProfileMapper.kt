/*
 * Turns a network account profile response into the local AccountProfile, giving missing text
 * fields empty strings and keeping dates and gender nullable.
 */
package com.gartenix.atp.mobile.loyalty.data.local.accountProfile.mapper

import com.gartenix.atp.mobile.loyalty.data.local.accountProfile.model.AccountProfile
import com.gartenix.atp.mobile.loyalty.data.network.accountProfile.response.AccountProfileResponse

object AccountProfileMapper {

    fun map(from: AccountProfileResponse): AccountProfile {
        // Null strings become empty strings because AccountProfile declares those fields non-null.
        // birthDate, creationDate and gender pass through unchanged, so they may stay null.
        return AccountProfile(
            guid = from.guid ?: "",
            firstName = from.firstName ?: "",
            lastName = from.lastName ?: "",
            birthDate = from.birthDate,
            email = from.email ?: "",
            phoneNumber = from.phoneNumber ?: "",
            creationDate = from.creationDate,
            gender = from.gender
        )
    }
}
