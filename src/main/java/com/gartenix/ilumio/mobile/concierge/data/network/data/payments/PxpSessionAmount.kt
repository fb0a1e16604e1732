/*
 * Pairs a Double amount with a currency string, nested in PxpSessionRequest.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.payments

data class PxpSessionAmount(val value: Double, val currency: String)
