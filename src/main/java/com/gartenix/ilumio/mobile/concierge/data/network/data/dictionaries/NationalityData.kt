package com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries

import com.google.gson.annotations.SerializedName

/**
 * One nationality of the reservation system's dictionary.
 */
data class NationalityData @JvmOverloads constructor(
    @SerializedName("Code") var code: String? = null,
    @SerializedName("Name") var name: String? = null
)
