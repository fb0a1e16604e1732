/*
 * Gson fills the checkout reply's status, balance and pending reference, which
 * isTransactionPending combines into one flag.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.response.checkout

import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse
import com.google.gson.annotations.SerializedName

data class PrepareCheckOutResponse(
    @SerializedName("status")
    var status: BasePmsResponse.PmsResponseStatus? = null,
    @SerializedName("invoice_balance")
    var amountToPay: Double? = null,
    @SerializedName("pending_transaction")
    var transactionReference: String? = null
) {

    fun isTransactionPending(): Boolean {
        // A null balance counts as 0.0, so balance 12.5 with reference "T1" gives true, while
        // balance 0.0 or an empty or null reference gives false.
        return (amountToPay ?: 0.0) > 0 && !transactionReference.isNullOrEmpty()
    }
}
