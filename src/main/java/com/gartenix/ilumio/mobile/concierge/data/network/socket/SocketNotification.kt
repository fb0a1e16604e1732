/*
 * Gson model of a socket message: the event_type key becomes a typed event kind, and extras is
 * kept as an unparsed JsonElement, whatever its shape.
 */
package com.gartenix.ilumio.mobile.concierge.data.network.socket

import com.gartenix.ilumio.mobile.concierge.data.network.data.BaseData
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class SocketNotification(
        @SerializedName("event_type")
        val type: SocketNotificationType,
        @SerializedName("extras")
        val extras: JsonElement
) : BaseData()
