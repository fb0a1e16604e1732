/*
 * Defines the calls that wizard steps use to fill in one shared sign-up record field by field and
 * to read back what has been collected.
 */
package com.gartenix.atp.mobile.loyalty.features.activation

import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.ilumio.mobile.concierge.universal.model.Gender

import org.joda.time.DateTime

interface ActivationWizardFlow {
    fun setEmailAddress(emailAddress: String)

    fun setPhoneNumber(phoneNumber: String)

    fun setNames(firstName: String, familyName: String)

    /**
     * A null birth date is accepted.
     */
    fun setBirthDate(birthDate: DateTime?)

    fun setGender(gender: Gender)

    fun getActivationData(): SignUpViewModel
}
