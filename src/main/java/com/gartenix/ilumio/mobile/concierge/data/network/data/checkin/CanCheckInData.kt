/*
 * Carries a reservation's PMS ID and payment type under capitalized JSON keys, on top of whatever
 * PmsBaseData declares.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.checkin

import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.PmsBaseData
import com.google.gson.annotations.SerializedName

data class CanCheckInData(
    @SerializedName("PMSReservationID") val pmsReservationId: String? = null,
    @SerializedName("PaymentType") val paymentType: String? = null
) : PmsBaseData()
