/*
 * Checks an email address and reports the result as an Rx Completable: it completes for a valid
 * address, or fails with an IllegalArgumentException carrying EMAIL_EMPTY or EMAIL_INVALID, which
 * the presenter compares against the error message.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.email

import com.gartenix.ilumio.mobile.concierge.utils.ValidationUtils

import rx.Completable

class EmailAddressValidator {
    companion object {
        const val EMAIL_EMPTY = "EMAIL_EMPTY"
        const val EMAIL_INVALID = "EMAIL_INVALID"
        fun validateEmailAddress(emailAddress: String): Completable {
            // Emptiness is checked first, so "" yields EMAIL_EMPTY; a string of spaces is not
            // empty and goes on to ValidationUtils.
            return if (emailAddress.isEmpty()) {
                Completable.error(java.lang.IllegalArgumentException(EMAIL_EMPTY))
            } else if (ValidationUtils.isEmailInvalid(emailAddress)) {
                Completable.error(java.lang.IllegalArgumentException(EMAIL_INVALID))
            } else {
                Completable.complete()
            }
        }
    }
}
