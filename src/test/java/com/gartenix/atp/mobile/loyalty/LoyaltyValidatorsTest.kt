/*
 * Checks two sign-up validators in plain JUnit, with no Android. The phone number validator is
 * tried on one valid number and on two numbers one digit too short and too long. The OTP validator
 * works over a hand-written repository that records every code it receives, so the `sent` list
 * shows which codes got past the local checks for emptiness, length and the retry lock. The retry
 * counter is driven directly through incrementCounter and resetCounter rather than by failed
 * calls.
 */
package com.gartenix.atp.mobile.loyalty

import com.gartenix.atp.mobile.loyalty.data.local.session.model.LoyaltySession
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepository
import com.gartenix.atp.mobile.loyalty.data.network.session.repository.LoyaltySessionRepositoryException
import com.gartenix.atp.mobile.loyalty.data.network.session.request.OTPRequestBody
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.OTPValidatorWithRetriesLock
import com.gartenix.atp.mobile.loyalty.features.activation.otpVerification.OtpValidatorException
import com.gartenix.atp.mobile.loyalty.utils.BasicPhoneNumberValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rx.Single

/** The sign-up rules: the 9-digit phone number and the 4-character one-time code with its retry lock. */
class LoyaltyValidatorsTest {

    @Test
    fun phoneNumberMustBeExactlyNineDigits() {
        val validator = BasicPhoneNumberValidator()
        assertTrue(validator.isValid("501234567"))
        // The two strings have eight and ten digits, one either side of the valid nine. Each is
        // passed as the assertion message, so a failure names the number that was wrongly
        // accepted.
        for (invalid in listOf("50123456", "5012345678")) {
            assertFalse(invalid, validator.isValid(invalid))
        }
    }

    @Test
    fun otpCodeIsCheckedForEmptinessLengthAndRetriesBeforeTheServer() {
        val sent = mutableListOf<String>()
        val repository = object : LoyaltySessionRepository {
            override fun validateOtp(otpRequestBody: OTPRequestBody): Single<LoyaltySession> {
                sent += otpRequestBody.otpCode
                // Only "1234" yields a session; any other code gets the repository's OTP error
                // with status 404 and text "Invalid code", which the validator must turn into its
                // own exception type.
                return if (otpRequestBody.otpCode == "1234") Single.just(LoyaltySession("guid", "token", null))
                else Single.error(LoyaltySessionRepositoryException.OtpValidationLoyaltySessionRepositoryException(404, "Invalid code"))
            }
        }
        val validator = OTPValidatorWithRetriesLock(repository)

        assertError<OtpValidatorException.EmptyOtpVerificationException>(validator.validateVerificationCode(OTPRequestBody("g", "")))
        assertError<OtpValidatorException.InvalidOtpLengthVerificationException>(validator.validateVerificationCode(OTPRequestBody("g", "123")))
        // Neither the empty code nor the three-character code reached the repository, so both
        // checks run before any server call.
        assertTrue(sent.isEmpty())

        val invalid = assertError<OtpValidatorException.InvalidOtpVerificationException>(validator.validateVerificationCode(OTPRequestBody("g", "9999")))
        // The validator's message joins the repository's text and status as "text (status)", here
        // "Invalid code (404)".
        assertEquals("Invalid code (404)", invalid.message)
        assertEquals("token", validator.validateVerificationCode(OTPRequestBody("g", "1234")).toBlocking().value().sessionToken)

        // Three increments with no server calls are enough to lock the validator, even for the
        // correct code.
        repeat(3) { validator.incrementCounter() }
        assertError<OtpValidatorException.TooManyRequestsOtpVerificationException>(validator.validateVerificationCode(OTPRequestBody("g", "1234")))
        validator.resetCounter()
        assertTrue(validator.isNextTryAllowed())
        // The locked "1234" call is missing from the list, so the lock is checked before the
        // repository is called; only the two unlocked calls reached it.
        assertEquals(listOf("9999", "1234"), sent)
    }

    private inline fun <reified T : Throwable> assertError(single: Single<*>): T {
        // Success values are widened to Any? and errors are mapped to the throwable itself, so
        // both arrive as the single's value and the blocking read never throws.
        val error = single.map { it as Any? }.onErrorReturn { it }.toBlocking().value()
        assertTrue("expected ${T::class.java.simpleName} but got $error", error is T)
        return error as T
    }
}
