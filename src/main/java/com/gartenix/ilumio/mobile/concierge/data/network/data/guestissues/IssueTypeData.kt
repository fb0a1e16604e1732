package com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * A kind of issue a guest can report, with its code.
 */
data class IssueTypeData @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("code") var code: String? = null,
    @SerializedName("title") var title: MultiLang? = null,
    @SerializedName("description") var description: MultiLang? = null,
    @SerializedName("icon_url") var iconUrl: String? = null
)
