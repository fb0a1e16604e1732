package com.gartenix.ilumio.mobile.concierge.utils

import android.util.Patterns

object ValidationUtils {

    /**
     * True for a well-formed e-mail address; null and blank text are not valid.
     */
    fun isEmailValid(email: String?): Boolean =
            !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isEmailInvalid(email: String?): Boolean = !isEmailValid(email)
}
