/*
 * Raw member profile data, every field nullable, which the fragment turns into labeled rows,
 * formatting the three dates.
 */
package com.gartenix.atp.mobile.loyalty.features.profile

import org.joda.time.DateTime

data class LoyaltyProfileDetails(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val email: String?,
    val birthDate: DateTime?,
    val gender: String?,
    val tierExpirationDate: DateTime?,
    val memberSince: DateTime?
)
