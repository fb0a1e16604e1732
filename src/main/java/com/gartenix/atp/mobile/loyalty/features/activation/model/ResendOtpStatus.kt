/*
 * Open base type for OTP resend outcomes; SuccessfulResendOtpStatus extends it.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model

open class ResendOtpStatus
