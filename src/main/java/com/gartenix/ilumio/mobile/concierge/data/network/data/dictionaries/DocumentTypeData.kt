package com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.google.gson.annotations.SerializedName

/**
 * One entry of the reservation system's dictionary.
 */
data class DocumentTypeData @JvmOverloads constructor(
    @SerializedName("Code") var code: String? = null,
    @SerializedName("Name") var name: MultiLang? = null
)
