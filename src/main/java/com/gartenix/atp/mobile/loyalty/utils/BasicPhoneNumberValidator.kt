/*
 * Accepts a phone number only if the whole string is exactly nine ASCII digits.
 */
package com.gartenix.atp.mobile.loyalty.utils

import javax.inject.Inject

class BasicPhoneNumberValidator @Inject constructor() : IPhoneNumberValidator {

    companion object {
        private val PHONE_NUMBER_REGEX = "[0-9]{9}".toRegex()
    }

    /**
     * For example, "123456789" passes, while "12345678" and "+48123456789" fail.
     */
    override fun isValid(phoneNumber: String) =
        PHONE_NUMBER_REGEX.matches(phoneNumber)
}
