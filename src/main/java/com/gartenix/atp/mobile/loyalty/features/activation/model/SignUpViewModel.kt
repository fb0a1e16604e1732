/*
 * Mutable holder of sign-up details; every field is nullable and defaults to null except
 * isFullSignedUp, which defaults to false. Because the fields are var, equality and hash code
 * follow their current values.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model

import com.gartenix.ilumio.mobile.concierge.universal.model.Gender
import org.joda.time.DateTime

data class SignUpViewModel(
    var guid: String? = null,
    var phoneNumber: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var familyName: String? = null,
    var birthDate: DateTime? = null,
    var gender: Gender? = null,
    var isFullSignedUp: Boolean? = false
)
