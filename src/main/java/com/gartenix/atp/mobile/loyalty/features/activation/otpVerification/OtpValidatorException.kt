/*
 * Defines a closed set of OTP validation failures. The sealed parent has a private constructor, so
 * only the nested subclasses exist, and the presenter branches on them.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.otpVerification

sealed class OtpValidatorException private constructor(msg: String) : Exception(msg) {

    class EmptyOtpVerificationException : OtpValidatorException("Empty OTP Verification code")

    class InvalidOtpLengthVerificationException : OtpValidatorException("Invalid OTP Verification code")

    class TooManyRequestsOtpVerificationException : OtpValidatorException("To may OTP verification requests")

    class InvalidOtpVerificationException(msg : String) : OtpValidatorException(msg)

    class UnknownOtpValidatorException(msg : String) : OtpValidatorException(msg)
}
