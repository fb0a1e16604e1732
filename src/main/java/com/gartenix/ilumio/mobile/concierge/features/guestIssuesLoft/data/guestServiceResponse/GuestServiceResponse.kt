/*
 * Gson model of a guest service from the backend. It carries an id, a type string and a list of
 * pms codes. Each pms code has its own id and type, an issue code, an icon URL, and a multilingual
 * description and issue name.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssuesLoft.data.guestServiceResponse

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

data class GuestServiceResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("pms_codes")
    val pmsCodeList: List<PmsCode>
) {
    /**
     * GuestServiceMapper reads only the id of the first entry in this list.
     */
    data class PmsCode(
        @SerializedName("id")
        val id: Int,
        @SerializedName("description")
        val description: MultiLang,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("issue_code")
        val issueCode: String,
        @SerializedName("issue_name")
        val issueName: MultiLang,
        @SerializedName("type")
        val type: String
    )
}
