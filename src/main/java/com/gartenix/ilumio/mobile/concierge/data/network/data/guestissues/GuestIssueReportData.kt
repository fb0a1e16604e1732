package com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues

import com.google.gson.annotations.SerializedName

/**
 * Request body of an issue report: the chosen issue type's id and code and the guest's text.
 */
data class GuestIssueReportData(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("code") var code: String? = null,
    @SerializedName("description") var description: String? = null
) {
    class Builder {
        private var id = 0
        private var code: String? = null
        private var description: String? = null

        fun id(id: Int) = apply { this.id = id }
        fun code(code: String?) = apply { this.code = code }
        fun description(description: String?) = apply { this.description = description }
        fun build() = GuestIssueReportData(id, code, description)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
