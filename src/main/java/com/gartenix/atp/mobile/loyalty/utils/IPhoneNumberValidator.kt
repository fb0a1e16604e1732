/*
 * Checks whether a phone number string is acceptable.
 */
package com.gartenix.atp.mobile.loyalty.utils

interface IPhoneNumberValidator {
    fun isValid(phoneNumber: String): Boolean
}
