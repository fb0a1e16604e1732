package com.gartenix.ilumio.mobile.concierge.data.network.response.core

import com.google.gson.annotations.SerializedName

/**
 * Server data; every field has a default, so Gson can build it without a constructor.
 */
data class DeviceReport @JvmOverloads constructor(
    @SerializedName("mac") var mac: String? = null,
    @SerializedName("firmware_version") var firmwareVersion: String? = null
)
