/*
 * Holds the status string Gson reads from an error body.
 */
package com.gartenix.atp.mobile.loyalty.data.network

import com.google.gson.annotations.SerializedName

data class LucidPayErrorResponse(
        @SerializedName("status") val status: String
)
