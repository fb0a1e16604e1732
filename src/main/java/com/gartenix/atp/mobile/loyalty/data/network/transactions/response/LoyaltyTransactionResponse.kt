/*
 * Holds one transaction decoded by Gson from JSON: a location, a nullable amount read through
 * DecimalAmountAdapter, and a Joda DateTime timestamp.
 */
package com.gartenix.atp.mobile.loyalty.data.network.transactions.response

import com.gartenix.atp.mobile.loyalty.api.lucidpay.adapters.DecimalAmountAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class LoyaltyTransactionResponse(
        @SerializedName("location") val location: String,
        @SerializedName("amount") @JsonAdapter(DecimalAmountAdapter::class) val amount: Double?,
        @SerializedName("timestamp") val timestamp: DateTime
)
