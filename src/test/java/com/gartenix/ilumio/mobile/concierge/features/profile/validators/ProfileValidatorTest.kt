/*
 * Checks the order in which ProfileValidator reports problems: a null profile first, then a
 * four-character document number, then a malformed e-mail once the number passes, and finally two
 * valid profiles. profile builds a GuestProfileModel with only the document number and the e-mail
 * set.
 */
package com.gartenix.ilumio.mobile.concierge.features.profile.validators

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestProfileModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile rules: a document number of 1 to 4 characters and a malformed e-mail are refused, first failure only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileValidatorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun profile(document: String?, email: String?) = GuestProfileModel().apply { idNumber = document; this.email = email }

    @Test
    fun refusesAShortDocumentNumberAndAMalformedEmail() {
        val validator = ProfileValidator(context)
        assertEquals(context.getString(R.string.global_object_is_null), validator.validate(null).message)
        // Both fields are bad here, yet only the document error comes back, so the number is
        // checked before the e-mail.
        assertEquals(context.getString(R.string.check_in_document_number_too_short), validator.validate(profile("1234", "bad")).message)
        // Five characters passes the length rule, so the e-mail error is the one reported.
        assertEquals(context.getString(R.string.check_in_invalid_email_address), validator.validate(profile("12345", "bad")).message)
        assertTrue(validator.validate(profile("12345", "guest@example.com")).isValid)
        // A missing document number is accepted, unlike a short one.
        assertTrue(validator.validate(profile(null, "guest@example.com")).isValid)
    }
}
