/*
 * Request body for OTP validation, serialized by Gson as guid and otp_code.
 */
package com.gartenix.atp.mobile.loyalty.data.network.session.request

import com.google.gson.annotations.SerializedName

data class OTPRequestBody(
	@SerializedName("guid") val guid: String,
	@SerializedName("otp_code") val otpCode: String
)
