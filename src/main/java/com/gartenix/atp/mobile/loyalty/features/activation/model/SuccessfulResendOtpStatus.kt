/*
 * Resend-OTP outcome for success; a data-free marker subclass.
 */
package com.gartenix.atp.mobile.loyalty.features.activation.model

class SuccessfulResendOtpStatus : ResendOtpStatus()
