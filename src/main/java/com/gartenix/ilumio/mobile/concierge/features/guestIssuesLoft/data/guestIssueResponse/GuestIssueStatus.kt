/*
 * Guest issue statuses as Gson reads and writes them, each constant bound to its JSON string by
 * @SerializedName.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestIssueResponse

import com.google.gson.annotations.SerializedName

enum class GuestIssueStatus {
    @SerializedName("CREATED") CREATED,
    @SerializedName("RESOLVED") RESOLVED,
    /**
     * The JSON string contains a space, so this annotation is what maps it to the underscored
     * constant.
     */
    @SerializedName("IN PROGRESS") IN_PROGRESS,
    @SerializedName("CLOSED") CLOSED;

    companion object {
        /**
         * CLOSED gives CREATED, and every other status, including RESOLVED and IN_PROGRESS, gives
         * CLOSED.
         */
        fun getOppositeValue(value: GuestIssueStatus): GuestIssueStatus =
            if (value == CLOSED) CREATED else CLOSED
    }
}
