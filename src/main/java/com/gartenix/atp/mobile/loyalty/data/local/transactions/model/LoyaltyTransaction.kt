/*
 * Holds one stored loyalty transaction, identified by a generated guid, with a Joda DateTime
 * timestamp and Gson key names.
 */
package com.gartenix.atp.mobile.loyalty.data.local.transactions.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class LoyaltyTransaction(
        @SerializedName("guid")
        val guid: String,
        @SerializedName("location")
        val location: String,
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("timestamp")
        val timestamp: DateTime
)
