/*
 * Maps the reason query parameter of a payment failure link to a reason value, falling back to
 * UNKNOWN when the parameter is absent or matches no apiName.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.data

import android.net.Uri

enum class PaymentErrorReason(apiName: String) {
    UNKNOWN(""),
    POSTING_FAILED("PAYMENT_POSTING_FAILED"),
    PAYMENT_ERROR("PAYMENT_ERROR"),
    GATEWAY_ERROR("PAYMENT_GATEWAY_ERROR");

    companion object {
        @JvmStatic
        fun parse(url: String): PaymentErrorReason = Uri
            .parse(url)
            .getQueryParameter("reason")
            ?.let { paramValue -> values().find { it.apiName == paramValue } }
            ?: UNKNOWN
    }

    private val apiName = apiName
}
