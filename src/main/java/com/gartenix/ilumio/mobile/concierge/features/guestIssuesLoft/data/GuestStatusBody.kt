/*
 * Gson-mapped body that carries one integer under the "status" key.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data

import com.google.gson.annotations.SerializedName

data class GuestStatusBody (
        @SerializedName("status") var status: Int
)
