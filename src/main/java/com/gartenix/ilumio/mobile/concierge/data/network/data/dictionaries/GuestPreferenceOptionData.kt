package com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * One entry of the reservation system's dictionary.
 */
data class GuestPreferenceOptionData @JvmOverloads constructor(
    @SerializedName("Key") var key: String? = null,
    @SerializedName("Value") var value: String? = null,
    @SerializedName("Name") var name: MultiLang? = null,
    @SerializedName("IconUrl") var iconUrl: String? = null,
    @SerializedName("Category") var category: String? = null,
    @SerializedName("IconRes") var iconRes: Int = 0
)
