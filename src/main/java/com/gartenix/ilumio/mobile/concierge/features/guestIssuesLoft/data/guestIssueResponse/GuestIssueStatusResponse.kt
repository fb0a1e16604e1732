/*
 * Pairs a GuestIssueStatus with its display label, both read by Gson from the "label" and "value"
 * keys.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueResponse

import com.google.gson.annotations.SerializedName

data class GuestIssueStatusResponse(
    @SerializedName("label")
    var label: String, @SerializedName("value")
    var value: GuestIssueStatus
)
