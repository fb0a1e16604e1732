/*
 * Holds an amount and its currency code read from JSON; both are nullable and start as null.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.payments

import com.google.gson.annotations.SerializedName

data class CheckInInfoResponse(@SerializedName("amount") var amount: Double? = null,
                               @SerializedName("currency_code") var currencyCode: String? = null)
