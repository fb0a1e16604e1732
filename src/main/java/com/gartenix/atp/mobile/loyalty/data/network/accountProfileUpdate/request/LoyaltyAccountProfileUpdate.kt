/*
 * Holds the profile fields for an account update as an immutable value, with the birth date as its
 * only nullable field.
 */
package com.gartenix.atp.mobile.loyalty.data.network.accountProfileUpdate.request

import org.joda.time.DateTime

data class LoyaltyAccountProfileUpdate(
        val guid: String,
        val firstName: String,
        val lastName: String,
        val birthDate: DateTime?,
        val phoneNumber: String,
        val gender: String,
        val email: String
)
