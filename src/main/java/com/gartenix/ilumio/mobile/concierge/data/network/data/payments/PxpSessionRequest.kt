/*
 * Bundles a PxpSessionAmount with a payment type string into one request object.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.data.payments

data class PxpSessionRequest(val amount: PxpSessionAmount, val payment_type: String)
